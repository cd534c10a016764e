/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package presentation

interface BaseView
