// Stand-in, not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;

    public boolean m_36054_(ItemStack stack) {
        int before = stack.count;
        // Fills partial stacks from slot 0 up, unlike Minecraft, which tries the selected slot and
        // off hand first.
        for (ItemStack slot : f_35974_) {
            if (stack.count > 0 && slot.canMerge(stack)) {
                int moved = Math.min(stack.count, slot.m_41741_() - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        for (int free; stack.count > 0 && (free = m_36062_()) >= 0; ) {
            ItemStack slot = stack.m_41777_();
            slot.count = Math.min(stack.count, stack.m_41741_());
            stack.count -= slot.count;
            f_35974_.set(free, slot);
        }
        return stack.count < before;
    }

    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }
}
