/*
 * Shows menu entries as rows with a label and an icon, both colored from the entry's colorRes.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R

class DetailAdapter(callback: TextColorUtils) : AdapterWrapper(callback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume that every holder comes from onCreateViewHolder and every item is a
        // MenuItem2; anything else throws ClassCastException.
        val detailHolder = holder as DetailViewHolder
        val item = getItem(position) as MenuItem2
        with(detailHolder.binding) {
            val colorRes = item.colorRes
            val labelRes = item.labelRes
            // A label resource takes priority over TextMenuItem text. If neither applies, the text
            // view keeps whatever it showed for an earlier item.
            if (labelRes != null) {
                textView.setText(labelRes)
            } else if (item is TextMenuItem) {
                textView.text = item.text
            }
            textView.setTextColorRes(colorRes)
            iconView.setImageResource(item.iconRes)
            // The icon tint comes from the same color resource as the text, so the label and the
            // icon always match.
            iconView.imageTintList = ColorStateList.valueOf(iconView.context.getColor(colorRes))
            iconView.updateLayoutParams {
                // Icons are set to a 20dp square on every bind, whatever size the inflated layout
                // gives them.
                width = iconView.context.resources.getDimensionPixelSize(R.dimen.dp20)
                height = iconView.context.resources.getDimensionPixelSize(R.dimen.dp20)
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SlotHolder.inflateTextImageItem(LayoutInflater.from(group.context), group)
        return DetailViewHolder(binding)
    }
}
