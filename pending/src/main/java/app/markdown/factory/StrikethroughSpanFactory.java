/*
 * Implements x_2.a by returning a new core.spans.d_2 built from configuration.h() alone;
 * renderProps is never read.
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class StrikethroughSpanFactory implements x_2 {
    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {
        return new io.noties.markwon.core.spans.d_2(configuration.h());
    }
}
