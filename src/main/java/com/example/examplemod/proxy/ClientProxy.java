/*
 * Client-side setup that registers the trainer's client command and then subscribes this proxy to
 * connection events. On each connection it inserts a Netty handler ahead of the game's packet
 * handler, so every inbound and outbound packet goes through a PacketEvent on the Forge bus first.
 * init must run before any connection, since its registration is what lets onConnect be called at
 * all.
 */
package com.example.examplemod.proxy;

import com.example.examplemod.Main;
import com.example.examplemod.commands.BlockInfo;
import com.example.examplemod.events.PacketEvent;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import net.minecraft.network.Packet;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void init(FMLInitializationEvent event) {
        ClientCommandHandler.instance.func_71560_a(new BlockInfo());
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Posts a PacketEvent for every packet from or to the server, and passes on only those that
     * were not canceled.
     */
    @SubscribeEvent
    public void onConnect(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        // Named with the mod id and placed before packet_handler, so an inbound packet reaches the
        // bus before the game handles it.
        event.manager.channel().pipeline().addBefore("packet_handler", Main.MODID, new ChannelDuplexHandler() {
            @Override
            public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
                // post returns true when a subscriber canceled the event, and then the packet is
                // dropped here and never reaches the game.
                if (!MinecraftForge.EVENT_BUS.post(new PacketEvent((Packet<?>) msg)))
                    super.channelRead(ctx, msg);
            }

            @Override
            public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
                // A canceled outgoing packet goes no further down the pipeline, so the server
                // never gets it; the held moves in PacketHoldTest rely on this.
                if (!MinecraftForge.EVENT_BUS.post(new PacketEvent((Packet<?>) msg)))
                    super.write(ctx, msg, promise);
            }
        });
    }
}
