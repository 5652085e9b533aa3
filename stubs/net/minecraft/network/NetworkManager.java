// Stand-in for Minecraft 1.8.9's NetworkManager: the "packet_handler" of the connection, which applies
// the packets that come from the server. The connection is netty's EmbeddedChannel: what reaches its
// outbound queue is what the server got, and what is written inbound is what the server sent.
package net.minecraft.network;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public class NetworkManager extends SimpleChannelInboundHandler<Packet<?>> {
    private final EmbeddedChannel channel = new EmbeddedChannel(new ChannelInboundHandlerAdapter());

    public NetworkManager() {
        channel.pipeline().addFirst("packet_handler", this);
    }

    public EmbeddedChannel channel() {
        return channel;
    }

    public void func_179290_a(Packet<?> packet) {
        channel.writeAndFlush(packet);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext context, Packet<?> packet) {
        // Only S08 is applied, by moving the player; in Minecraft the handler also sets rotation
        // and answers the server with C06.
        if (packet instanceof S08PacketPlayerPosLook) {
            S08PacketPlayerPosLook look = (S08PacketPlayerPosLook) packet;
            Minecraft.func_71410_x().field_71439_g.func_70107_b(look.x, look.y, look.z);
        }
    }
}
