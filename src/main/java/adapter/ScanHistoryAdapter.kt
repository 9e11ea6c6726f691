/*
 * Turns each ScanHistoryBean in items into a row of two texts and gives the row a click that
 * starts ScanCreateEWMResultActivity with the entry's content under "KEY_INFO" and its id under
 * "KEY_ID". The adapter reads items directly, so whoever changes that list has to notify the
 * adapter.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ithahaqr.itqrgoodman.qrwov.R
import com.torvezo.itqrmanager.qrtwo.scanmodal.ScanHistoryBean
import com.torvezo.itqrmanager.qrtwo.scanui.ScanCreateEWMResultActivity

/**
 * History rows: content and date; a tap opens that entry's result.
 */
class ScanHistoryAdapter(val context: Context, val items: ArrayList<ScanHistoryBean>) :
    RecyclerView.Adapter<ScanHistoryAdapter.HistoryHolder>() {

    class HistoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val content: TextView = view.findViewById(R.id.scan_tv_content)
        val date: TextView = view.findViewById(R.id.scan_tv_date)
    }

    /**
     * Inflated against parent without attaching, so the row gets the RecyclerView's layout params
     * while RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder =
        HistoryHolder(LayoutInflater.from(context).inflate(R.layout.scan_item_history, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val bean = items[position]
        holder.content.text = bean.content
        holder.date.text = bean.date
        // Set again on every bind, so a recycled row opens the entry it now shows.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, ScanCreateEWMResultActivity::class.java)
            intent.putExtra("KEY_INFO", bean.content)
            intent.putExtra("KEY_ID", bean.id)
            context.startActivity(intent)
        }
    }
}
