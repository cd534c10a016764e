/*
 * Implements x_2.a by building a new core.spans.g_2 from configuration.h() and the value that
 * b_2.d reads from renderProps, unboxed through intValue().
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class BlockQuoteSpanFactory implements x_2 {
    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {
        return new io.noties.markwon.core.spans.g_2(configuration.h(), io.noties.markwon.core.b_2.d.g(renderProps).intValue());
    }
}
