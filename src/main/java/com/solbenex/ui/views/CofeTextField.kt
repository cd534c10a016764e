/*
 * Wraps an inflated EditText layout in a form field with a floating label (fieldName) and an
 * action button, switching look across four validation states. Styled attributes are read first,
 * then initViews inflates the layout, applies them and wires focus and text listeners. Focus
 * changes, emptied text and the public setters all pass through setStateOfTextField, which
 * restyles the views and records fieldState. The action button's click handler reads fieldState at
 * click time to decide which of the two caller-supplied callbacks to run.
 */
package com.solbenex.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.setTextColorRes
import com.telvinia.ui.ext.visible
import com.solbenex.R as AttrIds
import com.solbenex.R

class CofeTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), TextWatcher {

    /**
     * Set to the same EditText as editText once initViews has run, and exposed through getField.
     */
    private val inputField: EditText
    private lateinit var editText: EditText
    private lateinit var fieldContainer: ConstraintLayout
    private lateinit var actionButton: TextView
    private lateinit var fieldName: TextView

    /**
     * Empty means no action label was given, and the button is hidden in initViews.
     */
    private var actionName: String = ""
    private var hint: String = ""
    /**
     * Overwritten in init by the attribute at index 1, which falls back to 0 when absent, so this
     * initial 1 never reaches initViews.
     */
    private var inputType: Int = 1
    /**
     * Current state, kept in step with the views only by setStateOfTextField.
     */
    private var fieldState = ValidationState.STANDARD
    /**
     * Zero or below means no length limit is installed.
     */
    private var maxLength: Int = 0
    private var required: Boolean = false

    init {
        context.theme.obtainStyledAttributes(
            attrs, AttrIds.styleable.CofeTextField, 0, 0
        ).apply {
            try {
                // Values are read by position in the CofeTextField styleable array; a missing
                // resource id (0) leaves hint or actionName empty.
                required = getBoolean(4, false)
                getResourceId(3, 0).let {
                    if (it != 0) hint = resources.getString(it)
                }
                getResourceId(2, 0).let {
                    if (it != 0) actionName = resources.getString(it)
                }
                inputType = getInt(1, 0)
                maxLength = getInt(0, 0)
            } finally {
                recycle()
            }
        }
        // Must follow the attribute reads, since initViews uses inputType, maxLength, hint and
        // actionName.
        initViews()
        // Only valid after initViews, which assigns the lateinit editText.
        inputField = editText
    }

    private fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_edittext_field, this, true)
        editText = view.findViewById(R.id.txtEditField)
        fieldContainer = view.findViewById(R.id.fieldContainer)
        actionButton = view.findViewById(R.id.action)
        fieldName = view.findViewById(R.id.fieldName)

        // A 0 keeps whatever input type the inflated layout declares.
        if (inputType != 0) editText.inputType = inputType
        // Replaces the EditText's filter array, e.g. maxLength 20 stops input at 20 characters.
        if (maxLength > 0) editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.hint = hint
        if (!TextUtils.isEmpty(actionName)) {
            actionButton.text = actionName
            // With an action present the label starts out holding the hint text.
            fieldName.text = hint
        } else {
            actionButton.hide()
        }
        setupListeners()
    }

    private fun onFocusGained() {
        setStateOfTextField(ValidationState.ACTIVE)
        fieldName.visible()
    }

    private fun onFieldFocusLost() {
        // Only an empty, not yet validated field falls back to STANDARD; an empty field in ERROR
        // also resets, while any non-empty text keeps its current state.
        if (editText.text.isEmpty() && fieldState != ValidationState.VALIDATED)
            setStateOfTextField(ValidationState.STANDARD)
    }

    private fun setupListeners() {
        editText.addTextChangedListener(this)
        editText.setOnFocusChangeListener { _, gainFocus ->
            if (gainFocus) {
                onFocusGained()
            } else {
                onFieldFocusLost()
            }
        }
    }
    private fun setRemoveActionText() {
        actionButton.text = resources.getString(R.string.remove)
    }

    /**
     * Every branch but ERROR resets the label to hint, so a message set just before is overwritten
     * unless the new state is ERROR.
     */
    private fun setStateOfTextField(value: ValidationState) {
        when (value) {
            ValidationState.STANDARD -> {
                fieldContainer.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_text_field_standard
                )
                fieldName.hide()
                fieldName.text = hint
                actionButton.setTextColorRes(R.color.colorBrownGray)
            }
            ValidationState.ACTIVE -> {
                fieldContainer.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_text_field_active
                )
                fieldName.visible()
                fieldName.text = hint
                fieldName.setTextColorRes(R.color.accent)
                editText.setTextColorRes(R.color.normal_text)
                actionButton.setTextColorRes(R.color.accent)
                // The button text switches to the validate string even when the button was hidden
                // in initViews; hiding is not undone here.
                actionButton.text = resources.getString(R.string.validate)
            }
            ValidationState.VALIDATED -> {
                fieldContainer.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_text_field_validated
                )
                fieldName.text = hint
                fieldName.setTextColorRes(R.color.normal_text)
                editText.setTextColorRes(R.color.normal_text)
                actionButton.setTextColorRes(R.color.accent)
                setRemoveActionText()
            }
            ValidationState.ERROR -> {
                fieldName.visible()
                fieldContainer.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_text_field_error
                )
                fieldName.setTextColorRes(R.color.colorRedLight)
                editText.setTextColorRes(R.color.colorRedLight)
                actionButton.setTextColorRes(R.color.accent)
            }
        }
        // Stored last so click handling and focus loss see the new state.
        fieldState = value
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Clearing the text, whether by typing or by setText(""), drops the field back to ACTIVE from
     * VALIDATED or ERROR; non-empty edits leave the state alone.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable?.isEmpty() == true) {
            setStateOfTextField(ValidationState.ACTIVE)
        }
    }

    /**
     * Returns the editable field itself so that the caller can make any customisations like inputType etc.
     */
    val getField: EditText
        get() = inputField

    val text: String
        get() = editText.text.toString()

    /**
     * Changes only the label text; the state and colours stay as they are.
     */
    fun setError(value: String) {
        fieldName.text = value
    }

    /**
     * E.g. ("Bad code", ERROR) shows the message, but ("Done", VALIDATED) ends with the hint in
     * the label, because setStateOfTextField rewrites it.
     */
    fun setFieldValue(value: String, state: ValidationState) {
        fieldName.text = value
        setStateOfTextField(state)
    }

    fun setFieldState(state: ValidationState) {
        setStateOfTextField(state)
    }

    fun updateValidation(message: String, validationState: ValidationState) = setFieldValue(message, validationState)

    /**
     * setText also fires afterTextChanged, and the state is then forced to ACTIVE whatever the
     * text.
     */
    fun setText(value: String) {
        editText.setText(value)
        setStateOfTextField(ValidationState.ACTIVE)
    }

    fun setActionName(value: String) {
        actionButton.text = value
    }

    /**
     * Calling this again replaces the earlier click listener; VALIDATED routes to secondaryAction,
     * all other states to action.
     */
    fun setActionListeners(action: (TextView) -> Unit, secondaryAction: (TextView) -> Unit) {
        actionButton.setOnClickListener {
            if (fieldState == ValidationState.VALIDATED) {
                secondaryAction(it as TextView)
            } else {
                action(it as TextView)
            }
        }


    }
    enum class ValidationState {
        STANDARD, ACTIVE, VALIDATED, ERROR
    }
}
