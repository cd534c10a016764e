/*
 * Implements x_2.a by returning a new, argument-less core.spans.f_2 on each call; neither
 * parameter is read.
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class ThematicBreakSpanFactory implements x_2 {
    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {
        return new io.noties.markwon.core.spans.f_2();
    }
}
