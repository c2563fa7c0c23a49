// NeoForge stand-in: the client's player sends.
package net.neoforged.neoforge.client.network;

public class ClientPacketDistributor {
    /**
     * Calls the handler at once as Minecraft.player, unlike NeoForge, which sends the payload over
     * the connection.
     */
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        net.neoforged.neoforge.network.registration.PayloadRegistrar.deliver(payload, net.minecraft.client.Minecraft.getInstance().player);
    }
}
