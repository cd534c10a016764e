/*
 * Implements x_2.a with a fresh core.spans.c_2 per call, built only from configuration.h();
 * renderProps goes unread.
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class EmphasisSpanFactory implements x_2 {

    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {
        return new io.noties.markwon.core.spans.c_2(configuration.h());
    }
}
