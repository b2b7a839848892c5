// Stand-in, not the game's code.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    public int count;
    private Component hoverName;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41741_() { return m_41720_().maxStackSize; }

    /**
     * Any tag or custom name blocks merging here, unlike Minecraft, which merges stacks whose tags
     * match.
     */
    public boolean canMerge(ItemStack other) { return !m_41619_() && item == other.item && tag == null && other.tag == null && hoverName == null && other.hoverName == null; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.hoverName = hoverName;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public ItemStack m_41714_(Component name) { hoverName = name; return this; }
    public boolean m_41788_() { return hoverName != null; }
    public Component m_41786_() { return hoverName != null ? hoverName : m_41720_().m_41466_(); }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public Rarity m_41791_() { return m_41720_().rarity; }
}
