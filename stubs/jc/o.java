// Stands in for Retrofit's @POST (shrunk): the relative path of a POST request.
package jc;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface o {
    String value();
}
