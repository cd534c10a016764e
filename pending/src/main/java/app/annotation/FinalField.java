package app.annotation;

import modifiers.AppContextProvider;
import modifiers.RequiresModifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Final modifier annotation
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@RequiresModifier(modifier = AppContextProvider.FINAL)
public @interface FinalField
{
}
