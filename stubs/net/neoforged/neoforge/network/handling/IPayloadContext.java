// NeoForge stand-in.
package net.neoforged.neoforge.network.handling;

public record IPayloadContext(net.minecraft.world.entity.player.Player player) {
    /**
     * Runs the work at once, unlike NeoForge, which queues it for the main thread.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
