/*
 * Exposes the window operations of an AbstractWindowedCursor that may sit under CursorWrapper
 * layers: the constructor unwraps at most ten layers to find it and keeps it, then the window and
 * onMove calls go straight to that cursor while other Cursor calls still go through the cursor
 * passed in.
 */
package app.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {
    private AbstractWindowedCursor windowedCursor;

    @KeepForSdk
    public WindowedCursorWrapper(@NonNull Cursor mCursor) {
        super(mCursor);
        Cursor c = mCursor;
        int loopCount = 0;
        // The cap of ten bounds the walk; a cursor nested eleven deep stops on a wrapper and is
        // rejected below.
        while((loopCount < 10) && (c instanceof CursorWrapper)) {
            c = ((CursorWrapper) c).getWrappedCursor();
            loopCount++;
        }

        if (c instanceof AbstractWindowedCursor) {
            windowedCursor = (AbstractWindowedCursor) c;
        } else {
            throw new IllegalArgumentException("Unknown type: " + c.getClass().getName());
        }
    }

    @KeepForSdk
    public void setWindow(@Nullable CursorWindow window) {
        windowedCursor.setWindow(window);
    }

    @KeepForSdk
    @Override
    public void fillWindow(int position, @NonNull CursorWindow window) {
        windowedCursor.fillWindow(position, window);
    }

    @Nullable
    @KeepForSdk
    @Override
    public CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }

    @NonNull
    @Override
    public final Cursor getWrappedCursor() {
        // Returns the unwrapped windowed cursor, skipping any wrapper layers between it and the
        // constructor argument.
        return windowedCursor;
    }

}
