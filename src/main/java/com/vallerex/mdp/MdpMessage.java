package com.vallerex.mdp;

import com.vallerex.utils.MacAddress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>
 * A Message defines the data that is exchanged in the MDP network.
 * <p>
 * Message format: <br>
 * <lenth:INT32> + <MAC:MAC_LEN> + <MDPstring:String (n)>
 * 
 */
public class MdpMessage {

    /** The MAC adress */
    private MacAddress mac_;
    /** The MDP String */
    private byte[] data_;

    /**
     * data_ stays null until readFrom fills it; only the MAC is allocated here.
     */
    public MdpMessage() {
        mac_ = new MacAddress();
    }

    /**
     * Creates am MdpMessage.
     * 
     * @param mdpString
     *            the data in terms of MDP
     * @param ma
     *            the MAC adress belonging to the data
     */
    public MdpMessage(String mdpString, MacAddress ma) {
        mac_ = ma;
        // Encoded with the platform default charset; toString decodes with the same one.
        data_ = mdpString.getBytes();
    }

    /**
     * Read a MdpMessage from a InputStream, e.g. Socket
     * 
     * @param is
     *            the InputStream
     * @throws IOException
     */
    public void readFrom(InputStream is) throws IOException {
        int len;
        int l;
        // first read length and MAC
        byte[] b = new byte[4 + 6];
        // readNBytes returns fewer than 10 only when the stream ends first, so a short count means
        // the header was cut off.
        int ret = is.readNBytes(b, 0, b.length);
        if (ret != 4 + 6) {
            throw new IOException("falsche mdp laenge");
        }
        DataInputStream din = new DataInputStream(new ByteArrayInputStream(b));
        // The length counts MAC plus payload, e.g. 106 means 6 MAC bytes and 100 payload bytes.
        len = din.readInt();
        // Fills the array returned by getBytes with the 6 MAC bytes.
        din.readFully(mac_.getBytes());
        len -= 6;
        if (len < 0) {
            throw new IOException("falsche mdp laenge");
        }
        // read MDPString
        ByteArrayOutputStream buf = new ByteArrayOutputStream(Math.min(len, 8192));
        byte[] chunk = new byte[Math.min(len, 8192)];
        l = 0;
        while (l < len) {
            // Never reads past len, so the next message's bytes stay in the stream.
            int ri = is.read(chunk, 0, Math.min(chunk.length, len - l));
            if (ri < 0) {
                throw new IOException("keine komplettes Telegram gelesen");
            }
            buf.write(chunk, 0, ri);
            l += ri;
        }
        data_ = buf.toByteArray();
        if (len != data_.length) {
            throw new IOException("keine komplettes Telegram gelesen");
        }
    }

    /** Send the MdpMsg to a given OutputStream, e.g. Socket. */
    public void sendTo(OutputStream os) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // Mirrors readFrom: the header counts payload plus 6, e.g. 100 payload bytes are
            // written as 106.
            dos.writeInt(data_.length + 6);
            dos.write(mac_.getBytes());
            dos.write(data_);
            dos.close();
            // The whole frame goes out in one write; any IOException is only printed, so callers
            // never see it.
            os.write(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean matches(MacAddress mac) {
        return mac_.equals(mac);
    }

    /* Returns the MDP contents. */
    @Override
    public String toString() {
        return new String(data_);
    }

    /**
     * @return the MAC address
     */
    public MacAddress getMac() {
        return mac_;
    }

}
