/*
 * Implements x_2.a by choosing between two span types, core.spans.b_2 or k_2, from the value b_2.a
 * reads out of renderProps, and returning whichever it built.
 */
package app.markdown.factory;

import annotation.NonNull;
import annotation.Nullable2;

import io.noties.markwon.core.spans.k_2;
import io.noties.markwon.u_2;
import io.noties.markwon.x_2;

public class ListItemSpanFactory implements x_2 {
    @Nullable2
    @Override
    public Object a(@NonNull io.noties.markwon.g_2 configuration, @NonNull u_2 renderProps) {

        final Object spans;

        // This is an identity comparison against BULLET, so any other value, null included, takes
        // the else branch; b_2.b is read only here and b_2.c only in the else branch.
        if (io.noties.markwon.core.b_2.a_2.BULLET == io.noties.markwon.core.b_2.a.g(renderProps)) {
            spans = new io.noties.markwon.core.spans.b_2(
                    configuration.h(),
                    io.noties.markwon.core.b_2.b.g(renderProps).intValue()
            );
        } else {
            // For a value of 3 this gives "3." followed by a no-break space, which stops a line
            // wrap from separating the marker from the text after it.
            final String number = String.valueOf(io.noties.markwon.core.b_2.c.g(renderProps)) + ".\u00A0";
            spans = new k_2(
                    configuration.h(),
                    number
            );
        }

        return spans;
    }
}
