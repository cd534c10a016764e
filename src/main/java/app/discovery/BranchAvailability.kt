/*
 * Tags branch availability states with integer codes; Unknown is minus one.
 */
package app.discovery

enum class BranchAvailability( val value: Int) {

    Unknown(-1),
    Inactive(1),
    Active(0)

}
