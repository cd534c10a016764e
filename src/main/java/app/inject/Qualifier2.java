/*
 * Runtime-retained qualifier annotation for telling apart injected bindings of one type.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Qualifier2 {
}
