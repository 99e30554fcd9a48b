// Stand-in for Fabric API's ServerEntityEvents: the ENTITY_LOAD event and its listeners.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public final class ServerEntityEvents {
    public static final Event ENTITY_LOAD = new Event();

    public interface Load {
        /**
         * This listener takes a LivingEntity here, while Fabric's Load listener receives any
         * Entity.
         */
        void onLoad(LivingEntity entity, ServerLevel world);
    }

    public static final class Event {
        public final List<Load> listeners = new ArrayList<>();

        public void register(Load listener) {
            listeners.add(listener);
        }
    }
}
