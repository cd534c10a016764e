/*
 * Gives bottom sheets a shared transparent dialog style and a fixed setup order. Once the view
 * exists, subclasses build their views in initViews and then attach handlers in setupListeners.
 */
package app.base.sheet

import android.os.Bundle
import android.view.View
import com.solbenex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.core.component.KoinComponent

@Deprecated(message = "Use com.telvinia.core.presentation.BaseBottomSheetDialogFragment")
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), KoinComponent {

    abstract fun initViews()

    abstract fun setupListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme_TransparentBottomSheet_DarkBackgroundDim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupListeners()
    }
}
