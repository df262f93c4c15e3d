/*
 * Registry that maps Koin index keys to InstanceFactory objects and carries a random UUID made at
 * construction. register builds the key from the factory's bean definition (primary type,
 * qualifier and scope qualifier), so a later factory with the same three values replaces the
 * earlier one. equals and hashCode use only that UUID, so separately built registries are unequal
 * unless their UUIDs match.
 */
package app.registry;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;

public final class ItemRegistry {
    public final ArrayList entries;
    public final boolean enabled;
    public final HashMap mappings;
    public final HashSet pending;
    public final HashSet seen;
    public final String sessionId;

    public ItemRegistry(boolean enabled) {
        this.enabled = enabled;
        // A new random id per instance; it is the only identity that equals and hashCode look at.
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        this.sessionId = string;
        this.pending = new HashSet();
        this.mappings = new HashMap();
        this.seen = new HashSet();
        this.entries = new ArrayList();
    }

    // Indexes the entry under the key built from its definition.
    public final void register(InstanceFactory mapping) {
        BeanDefinition upc = mapping.getBeanDefinition();
        String oItemKey = BeanDefinitionKt.indexKey(upc.getPrimaryType(), upc.getQualifier(), upc.getScopeQualifier());
        Intrinsics.checkNotNullParameter(oItemKey, "mapping");
        // HashMap.put replaces an earlier factory under the same key without any check.
        this.mappings.put(oItemKey, mapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class objClass = obj.getClass();
            // Compares exact classes rather than using instanceof; since the class is final, only
            // another ItemRegistry can match.
            if (ItemRegistry.class == objClass) {
                ItemRegistry itemRegistry = (ItemRegistry) obj;
                if (!Intrinsics.areEqual(this.sessionId, itemRegistry.sessionId)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only sessionId, so equal registries hash alike.
        return this.sessionId.hashCode();
    }
}
