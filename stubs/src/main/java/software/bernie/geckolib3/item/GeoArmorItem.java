// Stand-in for GeckoLib's GeoArmorItem: an armour item drawn by a GeoArmorRenderer.
package software.bernie.geckolib3.item;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
public abstract class GeoArmorItem extends ArmorItem {
    public GeoArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) { super(material, slot, properties); }
}
