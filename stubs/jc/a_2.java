// Stands in for Retrofit's @Body (shrunk): the parameter holding the request body (an okhttp3.RequestBody).
package jc;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface a_2 {
}
