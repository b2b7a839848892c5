// Stand-in, not the game's code.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air", new Item.Properties());
    public static final Item f_41959_ = register("diamond_block", new Item.Properties());
    public static final Item f_41996_ = register("tnt", new Item.Properties());
    public static final Item f_42065_ = register("beacon", new Item.Properties().m_41497_(Rarity.RARE));
    /**
     * Plain Item here; the game's diamond sword is a sword item.
     */
    public static final Item f_42388_ = register("diamond_sword", new Item.Properties().m_41503_(1561));
    public static final Item f_42398_ = register("stick", new Item.Properties());
    public static final Item f_42415_ = register("diamond", new Item.Properties());
    public static final Item f_42418_ = register("netherite_ingot", new Item.Properties());
    public static final Item f_42437_ = register("enchanted_golden_apple", new Item.Properties().m_41497_(Rarity.EPIC));
    /**
     * Plain Items here, where the game's diamond armour pieces are armour items that can be worn.
     */
    public static final Item f_42472_ = register("diamond_helmet", new Item.Properties().m_41503_(363));
    public static final Item f_42473_ = register("diamond_chestplate", new Item.Properties().m_41503_(528));
    public static final Item f_42474_ = register("diamond_leggings", new Item.Properties().m_41503_(495));
    public static final Item f_42475_ = register("diamond_boots", new Item.Properties().m_41503_(429));
    public static final Item f_42686_ = register("nether_star", new Item.Properties().m_41497_(Rarity.UNCOMMON));
    public static final Item f_42741_ = register("elytra", new Item.Properties().m_41503_(432).m_41497_(Rarity.UNCOMMON));
    public static final Item f_42747_ = register("totem_of_undying", new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));

    private static Item register(String name, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register("minecraft:" + name, item);
        return item;
    }
}
