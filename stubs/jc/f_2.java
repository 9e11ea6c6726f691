// Stands in for Retrofit's @GET (shrunk): the relative path of a GET request.
package jc;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface f_2 {
    String value();
}
