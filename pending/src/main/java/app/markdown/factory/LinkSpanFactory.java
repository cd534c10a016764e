/*
 * Implements x_2.a by creating a new o_2 from configuration.h() on every call; renderProps is not
 * consulted.
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.core.spans.o_2;
import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class LinkSpanFactory implements x_2 {

    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {
        return new o_2(configuration.h());
    }
}
