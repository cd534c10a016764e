/*
 * Single-method contract for filling in members of an existing object.
 */
package app.inject;

public interface MembersInjector<T> {
    void injectMembers(T t);
}
