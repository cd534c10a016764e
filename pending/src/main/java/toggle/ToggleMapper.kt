/*
 * Maps a Boolean to ToggleState: true gives On, false gives Off.
 */
package toggle

fun toState(value: Boolean): ToggleState {
    return if (value) ToggleState.On else ToggleState.Off
}
