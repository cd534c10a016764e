/*
 * Gives each control kind a fixed integer code; Unknown uses -1, outside the 0 to 3 range.
 */
package app.branch2

enum class ControlType(val type : Int){
    Toggle(0),
    CheckBox(1),
    MultiCheckBox(2),
    Label(3),
    Unknown(-1)
}
