/*
 * Lays the types out two to a row: each MyPair fills the row's first and second halves through
 * bindType, which shows the bean's duanIcon and label and makes that half start
 * ScanCreateEWMActivity with the full type under "KEY_TYPE". A null bean hides its half instead.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanFunctionBean
import com.torvezo.itqrmanager.qrtwo.scanmodal.scanconst.MyPair
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMActivity

/**
 * The create list: one row per pair of types; a tap opens the create screen for that type.
 */
class ScanPairAdapter(val context: Context, val items: ArrayList<MyPair>) :
    RecyclerView.Adapter<ScanPairAdapter.PairHolder>() {

    /**
     * Both halves come from the same inner layout, so bindType looks up scan_iv_icon and
     * scan_tv_type inside each half, not in the whole row.
     */
    class PairHolder(view: View) : RecyclerView.ViewHolder(view) {
        val first: View = view.findViewById(R.id.scan_item_first)
        val second: View = view.findViewById(R.id.scan_item_second)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairHolder =
        PairHolder(LayoutInflater.from(context).inflate(R.layout.scan_item_pair, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PairHolder, position: Int) {
        bindType(holder.first, items[position].first)
        bindType(holder.second, items[position].second)
    }

    private fun bindType(view: View, bean: ScanFunctionBean?) {
        // An odd type count leaves the last row's second half empty
        view.visibility = if (bean == null) View.INVISIBLE else View.VISIBLE
        // Returns before binding, so a hidden half keeps its old icon and text until a bean is
        // bound to it again.
        if (bean == null) return
        view.findViewById<ImageView>(R.id.scan_iv_icon).setImageResource(bean.duanIcon)
        // E.g. "TYPE_URL" shows as "URL", while the intent below still carries "TYPE_URL".
        view.findViewById<TextView>(R.id.scan_tv_type).text = bean.type.removePrefix("TYPE_")
        view.setOnClickListener {
            val intent = Intent(context, ScanCreateEWMActivity::class.java)
            intent.putExtra("KEY_TYPE", bean.type)
            context.startActivity(intent)
        }
    }
}
