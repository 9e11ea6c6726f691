// Stands in for Retrofit's @QueryMap (shrunk): the parameter holding the query parameters.
package jc;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface u_2 {
}
