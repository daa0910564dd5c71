package server;

import com.owen.im.internal.connect.core.handler.AesEncryptedFrameHandler;
import com.owen.im.internal.connect.core.handler.AesEncryptionHandler;
import com.owen.im.internal.connect.core.handler.ECDHKeyExchangeHandler;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPongMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.UserForcedOffline;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

/**
 * The IM connection of the stand-in backend, speaking the app's wire format with the app's own
 * frame classes: on each connection both sides first send {@code [int32 big-endian length][X.509
 * EC public key, secp256r1]}, the AES key is SHA-256 of the ECDH secret, and from then on every
 * frame is an AES frame (MessageProtocolHeader, magic = first 8 key bytes) holding one
 * varint-length-prefixed IMMessage.
 * <p>
 * A connection authenticates with a token of {@link Accounts}; the IM user id of an account is
 * its id as text. A chat message gets its server id and time, is ACKed to the sender and is kept
 * for each receiver until the receiver confirms it (IMChatMessageToACK), so a receiver that is
 * offline gets it when it next connects. Requests over the connection go to the same routes as
 * the HTTP side.
 */
public final class ImServer {
    public static final int AUTH_OK = 200;
    public static final int AUTH_REFUSED = 401;
    /** The forced-offline type the app tells as a change of the account (its login screen's offlineType 6). */
    public static final int LOGGED_IN_ELSEWHERE = 6;
    private static final AttributeKey<String> UID = AttributeKey.valueOf("uid");

    /** A chat message as kept here, with the users who deleted it for themselves. */
    public static final class Stored {
        public volatile IMChatMessage chat;
        public volatile boolean recalled;
        public final List<String> hiddenFor = new CopyOnWriteArrayList<>();

        Stored(IMChatMessage chat) {
            this.chat = chat;
        }

        public boolean group() {
            return chat.getCType() == ChatType.GroupChat;
        }

        /** The conversation this message belongs to, as seen by the given user. */
        public String peerOf(String uid) {
            return group() || chat.getFrom().equals(uid) ? chat.getTo() : chat.getFrom();
        }

        public boolean visibleTo(String uid) {
            return !hiddenFor.contains(uid);
        }
    }

    /** A group: its members by user id with their role (2 owner, 1 admin, 0 member) and join time. */
    public static final class Group {
        public String groupId;
        public String name;
        public String avatar = "";
        public long createTime;
        public final Map<String, Integer> roles = new ConcurrentHashMap<>();
        public final Map<String, Long> joinTimes = new ConcurrentHashMap<>();
    }

    final Server server;
    private final AtomicLong serverIds = new AtomicLong(System.currentTimeMillis());
    private final AtomicLong groupIds = new AtomicLong(600000);
    /** The connection of each user online. */
    public final Map<String, Channel> online = new ConcurrentHashMap<>();
    /** Per user, the chat messages sent to them that they have not confirmed yet. */
    public final Map<String, List<IMChatMessage>> pending = new ConcurrentHashMap<>();
    /** Per user, the server events that wait for their next connect. */
    public final Map<String, List<IMServerMessage>> events = new ConcurrentHashMap<>();
    /** Every chat message, in the order it arrived. */
    public final List<Stored> history = new CopyOnWriteArrayList<>();
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    /** Per user, their conversations by peer id. */
    public final Map<String, Map<String, ImRoutes.Dialog>> dialogs = new ConcurrentHashMap<>();
    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private Channel listener;

    ImServer(Server server) {
        this.server = server;
    }

    /** Listens on the given port (0 takes a free one); after stop(), starts listening again. */
    public synchronized void start(int port) {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup(2);
        listener = new ServerBootstrap().group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<Channel>() {
                    @Override
                    protected void initChannel(Channel ch) {
                        ch.pipeline().addLast(new ECDHKeyExchangeHandler(), new AesEncryptedFrameHandler(), new AesEncryptionHandler(),
                                new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(IMMessage.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new Session());
                    }
                })
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)).syncUninterruptibly().channel();
    }

    public int port() {
        return ((InetSocketAddress) listener.localAddress()).getPort();
    }

    /** Closes the listener and every connection; what the server keeps stays. */
    public synchronized void stop() {
        listener.close().syncUninterruptibly();
        workers.shutdownGracefully().syncUninterruptibly();
        boss.shutdownGracefully().syncUninterruptibly();
        online.clear();
    }

    public static String uid(Accounts.User user) {
        return String.valueOf(user.id);
    }

    /** A new group owned by the first member. */
    public Group createGroup(String name, List<String> memberUids) {
        Group group = new Group();
        group.groupId = String.valueOf(groupIds.incrementAndGet());
        group.name = name;
        group.createTime = System.currentTimeMillis();
        for (String uid : memberUids) {
            group.roles.put(uid, group.roles.isEmpty() ? 2 : 0);
            group.joinTimes.put(uid, group.createTime);
        }
        groups.put(group.groupId, group);
        return group;
    }

    /**
     * Keeps a chat message and hands it to its receivers: the other user, or every other member
     * of the group. Each gets it now when online, and again on each connect until confirmed.
     */
    public Stored deliver(IMChatMessage chat) {
        Stored stored = new Stored(chat);
        history.add(stored);
        ImRoutes.onMessage(this, stored);
        send(chat);
        return stored;
    }

    /** Hands a message to its receivers without keeping it in the history (a recall notice). */
    public void send(IMChatMessage chat) {
        send(chat, receivers(chat));
    }

    /** Hands a message to the given users, as send does to its receivers. */
    public void send(IMChatMessage chat, List<String> uids) {
        for (String uid : uids) {
            pending.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(chat);
            Channel channel = online.get(uid);
            if (channel != null) channel.writeAndFlush(chatMessage(chat));
        }
    }

    /** A new server id and time for a message. */
    public IMChatMessage.Builder stamp(IMChatMessage.Builder chat) {
        return chat.setSMsgId(String.valueOf(serverIds.incrementAndGet())).setSendTime(System.currentTimeMillis());
    }

    /** Tells a user of a server event now, or on their next connect when offline. */
    public void push(String uid, IMServerMessage event) {
        Channel channel = online.get(uid);
        if (channel != null) channel.writeAndFlush(serverMessage(event));
        else events.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(event);
    }

    private static IMMessage serverMessage(IMServerMessage event) {
        return IMMessage.newBuilder().setDataType(IMMessage.DataType.IMServerMessage).setServerMessage(event).build();
    }

    public List<String> receivers(IMChatMessage chat) {
        List<String> uids = new CopyOnWriteArrayList<>();
        if (chat.getCType() == ChatType.GroupChat) {
            Group group = groups.get(chat.getTo());
            if (group != null) uids.addAll(group.roles.keySet());
            uids.remove(chat.getFrom());
        } else {
            uids.add(chat.getTo());
        }
        return uids;
    }

    private static IMMessage chatMessage(IMChatMessage chat) {
        return IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build();
    }

    /** One connection. */
    private final class Session extends SimpleChannelInboundHandler<IMMessage> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
            String uid = ctx.channel().attr(UID).get();
            switch (msg.getDataType()) {
                case IMAuthMessage:
                    auth(ctx, msg.getAuthMessage());
                    break;
                case IMPingMessage:
                    ctx.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPongMessage)
                            .setPongMessage(IMPongMessage.newBuilder().setMsgId(msg.getPingMessage().getMsgId()).setUserId(String.valueOf(uid))).build());
                    break;
                case IMChatMessage:
                    if (uid != null) chat(ctx, uid, msg.getChatMessage());
                    break;
                case IMChatMessageToACK:
                    List<IMChatMessage> waiting = uid == null ? null : pending.get(uid);
                    if (waiting != null) {
                        waiting.removeIf(m -> m.getMsgId().equals(msg.getChatMessageToACK().getAckMsgId())
                                && m.getSMsgId().equals(msg.getChatMessageToACK().getSMsgId()));
                    }
                    break;
                case RequestMessage:
                    ctx.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.ResponseMessage)
                            .setResponseMessage(ImRoutes.answer(server, msg.getRequestMessage())).build());
                    break;
                default:
                    break;
            }
        }

        private void auth(ChannelHandlerContext ctx, IMAuthMessage auth) {
            Accounts.User user = server.accounts.byToken(auth.getToken());
            boolean ok = user != null && (auth.getUserId().isEmpty() || auth.getUserId().equals(uid(user)));
            IMAuthMessageACK.Builder ack = IMAuthMessageACK.newBuilder()
                    .setMsgId(UUID.randomUUID().toString())
                    .setAckMsgId(auth.getMsgId())
                    .setUserId(auth.getUserId())
                    .setCode(ok ? AUTH_OK : AUTH_REFUSED)
                    .setMessage(ok ? "success" : "token invalid or expired");
            if (!ok) {
                ctx.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck).setAuthMessageAck(ack).build())
                        .addListener(ChannelFutureListener.CLOSE);
                return;
            }
            String uid = uid(user);
            ctx.channel().attr(UID).set(uid);
            Channel previous = online.put(uid, ctx.channel());
            if (previous != null && previous != ctx.channel()) {
                // The older connection of the account is told it was logged in elsewhere, then closed.
                previous.writeAndFlush(serverMessage(IMServerMessage.newBuilder().setUserForcedOffline(UserForcedOffline.newBuilder()
                        .setUid(uid).setType(LOGGED_IN_ELSEWHERE).setMessage("logged in elsewhere")).build()))
                        .addListener(ChannelFutureListener.CLOSE);
            }
            ctx.write(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessageAck)
                    .setAuthMessageAck(ack.setSessionId(ctx.channel().id().asShortText())).build());
            for (IMChatMessage chat : pending.getOrDefault(uid, List.of())) {
                ctx.write(chatMessage(chat));
            }
            List<IMServerMessage> waiting = events.remove(uid);
            if (waiting != null) waiting.forEach(event -> ctx.write(serverMessage(event)));
            ctx.flush();
        }

        private void chat(ChannelHandlerContext ctx, String uid, IMChatMessage chat) {
            IMChatMessage stamped = stamp(chat.toBuilder().setFrom(uid)).build();
            deliver(stamped);
            ctx.writeAndFlush(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageACK)
                    .setChatMessageAck(IMChatMessageACK.newBuilder()
                            .setMsgId(UUID.randomUUID().toString())
                            .setAckMsgId(chat.getMsgId())
                            .setSMsgId(stamped.getSMsgId())
                            .setCType(stamped.getCType())
                            .setSendTime(stamped.getSendTime()))
                    .build());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null) online.remove(uid, ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
