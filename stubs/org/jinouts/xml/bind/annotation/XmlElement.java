// Replacement for the org.jinouts SOAP library (not served by any registry): written from its callers.
package org.jinouts.xml.bind.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface XmlElement {
    String name() default "##default";

    boolean nillable() default false;

    boolean required() default false;
}
