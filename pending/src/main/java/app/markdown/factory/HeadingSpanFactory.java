/*
 * Implements x_2.a by returning a new core.spans.i_2 built from configuration.h(), the value b_2.e
 * reads from renderProps, and configuration.e(), in that argument order.
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class HeadingSpanFactory implements x_2 {
    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {
        return new io.noties.markwon.core.spans.i_2(
                configuration.h(),
                io.noties.markwon.core.b_2.e.g(renderProps),
                configuration.e()
        );
    }
}
