// Stands in for Facebook's app-events logger: g() records a purchase ("<value> <currency>") in a.
package y2;

import android.content.Context;
import android.os.Bundle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class j_2 {
    public static final List<String> a = Collections.synchronizedList(new ArrayList<>());

    public j_2(Context context, String appId) {
    }

    public void g(BigDecimal value, Currency currency, Bundle params, boolean implicit) {
        // params and implicit are ignored; Facebook's logger sends the event.
        a.add(value.toPlainString() + " " + currency);
    }
}
