/*
 * Draws each ScanFunctionBean as an icon and a label and keeps the choice in the beans' own
 * isSelect flags, so the selection lives in the items list rather than in the adapter. A click
 * marks the clicked bean, redraws every row and only then calls selectHandler with the full type
 * string.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanFunctionBean

/**
 * The create screen's type selector. A click selects that type alone and hands it to selectHandler.
 */
class ScanFunctionAdapter(val context: Context, val items: ArrayList<ScanFunctionBean>) :
    RecyclerView.Adapter<ScanFunctionAdapter.FunctionHolder>() {

    /**
     * Left null, clicks still move the selection, but nothing is told of it.
     */
    var selectHandler: ((String) -> Unit)? = null

    class FunctionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.scan_iv_icon)
        val typeText: TextView = view.findViewById(R.id.scan_tv_type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionHolder =
        FunctionHolder(LayoutInflater.from(context).inflate(R.layout.scan_item_function, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FunctionHolder, position: Int) {
        val bean = items[position]
        // The selected type shows its long icon, the others their small one
        holder.icon.setImageResource(if (bean.isSelect) bean.changIcon else bean.smallIcon)
        holder.typeText.text = bean.type.removePrefix("TYPE_")
        holder.itemView.setOnClickListener {
            // Identity, not equals: the beans are a data class, so only the clicked instance ends
            // up selected.
            items.forEach { it.isSelect = it === bean }
            notifyDataSetChanged()
            selectHandler?.invoke(bean.type)
        }
    }
}
