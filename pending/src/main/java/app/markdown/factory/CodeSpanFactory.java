/*
 * Implements x_2.a by returning a new core.spans.l_2 on every call, without reading configuration
 * or renderProps.
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.core.spans.l_2;
import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class CodeSpanFactory implements x_2 {

    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {
        return new l_2();
    }

}
