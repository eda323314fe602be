/*
 * Drives a tag filter header: a single-selection chip group with an all chip, an edit button, and
 * a horizontal tag list filled by setItems. Chip changes and setItems report to the listener as
 * select-all or select-none, so the all chip and checked tags are not shown selected together.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R

class ChipGroupViewHolder(
    @JvmField val binding: HeaderViews,
    @JvmField val listener : ChipGroupListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            listener.tagEdit()
        }

        binding.chipGroup.apply {
            isSingleSelection = true
            // Any state without the all chip checked, including nothing checked, reports
            // tagSelectNone.
            setOnCheckedStateChangeListener { _, checkedIds ->
                if (checkedIds.contains(binding.allChip.id)) {
                    listener.tagSelectAll()
                } else {
                    listener.tagSelectNone()
                }
            }
        }

        binding.recyclerView.apply {
            adapter = TagAdapter(this@ChipGroupViewHolder)
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            val space = resources.getDimensionPixelOffset(R.dimen.dp8)
            addItemDecoration(SpacingDecoration(space, 0))
        }
    }

    fun setItems(items: List<ChatsTagEntity>) {
        val adapter = binding.recyclerView.adapter as TagAdapter
        adapter.submitList(items)
        binding.recyclerView.visible(items.isNotEmpty())
        // A checked tag clears the chips so the all chip drops; with no tag checked and no chip
        // selected, the all chip is checked, which reports tagSelectAll.
        if (items.any { it.isChecked }) {
            binding.chipGroup.clearCheck()
        } else if (binding.chipGroup.checkedChipId == View.NO_ID) {
            binding.chipGroup.check(binding.allChip.id)
        }
    }
}
