/*
 * Streams bytes from UDP datagrams addressed by a URI's host and port. open resolves the host,
 * binds a socket to that address with an 8 second receive timeout and reports the transfer start;
 * for a multicast address the socket is a MulticastSocket that joins the group. read hands out one
 * received packet across as many calls as needed before receiving the next. close leaves the
 * group, closes the socket and reports the end. Calls go open, read, close, and a read before open
 * fails on the socket null check.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends TransferDataSource {
    public boolean opened;
    public int packetRemainingBytes;
    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;

    /**
     * receive truncates datagrams longer than 2000 bytes and discards the excess. packet reuses
     * this buffer for every receive.
     */
    public final byte[] packetBuffer = new byte[2000];
    public final DatagramPacket packet = new DatagramPacket(this.packetBuffer, 0, 2000);


    public UdpDataSource() {
        super(true);
    }

    @Override
    public final long open(DataRequest dataSpec) throws UdpSocketException {
        // A URI without a host fails here with NullPointerException, before any transfer callback
        // runs.
        String host = Preconditions.checkNotNull((uri = dataSpec.uri).getHost());
        int port = uri.getPort();
        transferInitializing();

        InetSocketAddress socketAddress;
        try {
            address = InetAddress.getByName(host);
            socketAddress = new InetSocketAddress(address, port);

            if (address.isMulticastAddress()) {
                this.multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket.joinGroup(address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }

            this.socket.setSoTimeout(8000);
        } catch (SecurityException e) {
            // Security and I/O failures get distinct codes. In either case opened stays false and
            // transferStarted is not called.
            throw new UdpSocketException(2006, e);
        } catch (IOException e) {
            throw new UdpSocketException(2001, e);
        }

        this.opened = true;
        transferStarted(dataSpec);

        // Returns -1 instead of a byte count.
        return -1L;
    }

    @Override
    public final void close() {
        this.uri = null;

        // The group is left before the socket is closed, while the socket is still open. A failure
        // to leave is ignored so the close below still happens.
        if (this.multicastSocket != null) {
            try {
                this.multicastSocket.leaveGroup(Preconditions.checkNotNull(this.address));
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }

        if (this.socket != null) {
            this.socket.close();
            this.socket = null;
        }

        this.address = null;
        this.packetRemainingBytes = 0;
        // The opened flag lets transferEnded fire only for a close that follows a successful open;
        // a repeated close skips it.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }


    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws UdpSocketException {
        // A zero-length request returns at once, without waiting on the socket.
        if (readLength == 0) {
            return 0;
        } else {
            int pendingBytes;
            // A new packet is received only when the previous one is used up. receive blocks for
            // up to the 8 second timeout and then throws, which is mapped to its own code.
            if ((pendingBytes = this.packetRemainingBytes) == 0) {
                try {
                    Preconditions.checkNotNull(this.socket).receive(this.packet);
                } catch (SocketTimeoutException e) {
                    throw new UdpSocketException(2002, e);
                } catch (IOException e) {
                    throw new UdpSocketException(2001, e);
                }

                bytesTransferred(pendingBytes = this.packetRemainingBytes = this.packet.getLength());
            }

            // Offset of the first unread byte in the packet buffer
            int packetRemaining = this.packet.getLength() - pendingBytes;
            // Example: a 1200-byte packet read with readLength 500 copies bytes 0 to 499 and
            // leaves 700. A next read of 1000 starts at offset 500, copies 700 and leaves 0, so
            // the call after that receives again. A read never returns more than one packet's
            // bytes.
            int bytesToRead = Math.min(this.packetRemainingBytes, readLength);
            System.arraycopy(this.packetBuffer, packetRemaining, buffer, offset, bytesToRead);
            this.packetRemainingBytes -= bytesToRead;

            return bytesToRead;
        }
    }
}
