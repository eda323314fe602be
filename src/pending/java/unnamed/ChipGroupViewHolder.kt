package unnamed

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R

class ChipGroupViewHolder(
    private val binding: HeaderViews,
    private val listener : TagListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            listener.tagEdit()
        }

        binding.chipGroup.apply {
            // With single selection, the "all" chip stays the only checked chip when it is chosen.
            isSingleSelection = true
            // Any change that leaves the "all" chip unchecked, including clearing every chip, is
            // reported as selecting none.
            setOnCheckedStateChangeListener { _, checkedIds ->
                if (checkedIds.contains(binding.allChip.id)) {
                    listener.tagSelectAll()
                } else {
                    listener.tagSelectNone()
                }
            }
        }

        binding.recyclerView.apply {
            adapter = Adapter(this@ChipGroupViewHolder)
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            val space = resources.getDimensionPixelOffset(R.dimen.dp8)
            addItemDecoration(SpacingItemDecoration(space, false))
        }
    }

    fun setItems(items: List<ChatsTagEntity>) {
        // The adapter set in init is always this Adapter type, so the cast holds.
        val adapter = binding.recyclerView.adapter as Adapter
        adapter.updateItems(items)
        binding.recyclerView.visible(items.isNotEmpty())
        // A selected tag clears the "all" chip; with no tag selected and nothing checked, "all" is
        // checked. Either change fires the listener above.
        if (items.any { it.isSelected }) {
            binding.chipGroup.clearCheck()
        } else if (binding.chipGroup.checkedChipId == View.NO_ID) {
            binding.chipGroup.check(binding.allChip.id)
        }
    }
}
