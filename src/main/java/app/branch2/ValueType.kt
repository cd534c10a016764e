/*
 * Lists four value kinds; unlike ControlType they carry no code, so ordinal is their only
 * position, from 0 to 3.
 */
package app.branch2

enum class ValueType{
    Boolean,
    String,
    Numbers,
    Unknown
}
