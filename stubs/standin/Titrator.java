package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for an MDP titrator, the lab device this library talks to, for machines that have none.
 * It is not the device: it answers what the library sends, on 127.0.0.1 only, as one titrator
 * ("dues titrator") with a stirrer, a measuring interface and a dosing unit. What it measures and
 * doses is computed from the parameters asked for and the time passed.
 * <p>
 * UDP (System Scan and Identify) on the port given, default 9114; TCP on a free port, which the
 * Scan answer reports as TcpPort. Frames both ways: length (6 + text bytes), MAC, MDP text.
 * <p>
 * Start: java -cp target/test-classes standin.Titrator [udpPort]
 */
public class Titrator {

    static final Pattern REQUEST = Pattern.compile("<Action name=\"(\\w+)\"/><Resource name=\"(\\w+)\">(\\d*)</Resource>");
    static final Pattern DATA = Pattern.compile("<Data name=\"(\\w+)\">([^<]*)</Data>");
    static final String[] SCAN = { "MacAddress", "Barcode", "Name", "Type", "TcpPort", "ClientIp", "Firmware" };

    /** A (sub-)device: its resources and the values they hold. */
    public class Node {
        String mac_;
        String[] resources_;
        ArrayList<Node> subNodes_ = new ArrayList<Node>();
        HashMap<String, String> values_ = new HashMap<String, String>();
        HashMap<String, TimerTask> running_ = new HashMap<String, TimerTask>();
        ArrayList<String> crashLog_ = new ArrayList<String>();

        Node(String mac, String name, int type, String... resources) {
            mac_ = mac;
            resources_ = resources;
            String[] scan = { mac, "SN" + mac, name, "" + type, "" + tcp_.getLocalPort(), "0.0.0.0", "1.0" };
            for (int i = 0; i < SCAN.length; i++) {
                set("System", SCAN[i], scan[i]);
            }
        }

        /** The value of a field of one of its resources, as last set or asked for. */
        public String get(String resource, String name) {
            return values_.get(resource + "." + name);
        }

        void set(String resource, String name, Object value) {
            values_.put(resource + "." + name, String.valueOf(value));
        }

        double number(String resource, String name, double def) {
            String v = get(resource, name);
            return v == null ? def : Double.parseDouble(v);
        }

        String fields(String resource, String... names) {
            String s = "";
            for (String name : names) {
                s += data(name, get(resource, name));
            }
            return s;
        }
    }

    /** A measurement or dosing that reports every DataInterval seconds until it ends. */
    abstract class Run extends TimerTask {
        Node node_;
        String resource_;
        OutputStream client_;
        double interval_;
        int ticks_;

        Run(Node node, String resource, OutputStream client) {
            node_ = node;
            resource_ = resource;
            client_ = client;
            interval_ = node.number(resource, "DataInterval", 0.3);
            stop(node, resource);
            node.running_.put(resource, this);
            long ms = Math.round(interval_ * 1000);
            timer_.scheduleAtFixedRate(this, ms, ms);
        }

        @Override
        public void run() {
            tick(++ticks_ * interval_);
        }

        abstract void tick(double time);

        void event(String type, String params) {
            Titrator.this.event(node_, client_, resource_, type, params);
        }
    }

    DatagramSocket udp_;
    ServerSocket tcp_;
    Timer timer_ = new Timer(true);
    int events_;
    int identified_;
    Node titrator_;

    /** Opens its sockets on 127.0.0.1; UDP on udpPort (0: any free port). */
    public Titrator(int udpPort) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        udp_ = new DatagramSocket(udpPort, local);
        tcp_ = new ServerSocket(0, 50, local);
        titrator_ = new Node("02000000A001", "dues titrator", 1, "System", "Resources");
        titrator_.subNodes_.add(new Node("02000000A002", "magnetic stirrer", 8, "System", "Resources", "Stir"));
        titrator_.subNodes_.add(new Node("02000000A003", "measuring interface", 4, "System", "Resources", "MeasU", "MeaspH"));
        titrator_.subNodes_.add(new Node("02000000A004", "dosing unit", 31, "System", "Resources", "DosingUnit"));
        for (Node sub : titrator_.subNodes_) {
            sub.set("System", "ParentMacAddress", titrator_.mac_);
            sub.set("System", "ParentPort", titrator_.subNodes_.indexOf(sub) + 1);
        }
    }

    public int getUdpPort() {
        return udp_.getLocalPort();
    }

    /** The (sub-)device with this MAC, or null. */
    public Node getNode(String mac) {
        if (titrator_.mac_.equals(mac)) {
            return titrator_;
        }
        for (Node sub : titrator_.subNodes_) {
            if (sub.mac_.equals(mac)) {
                return sub;
            }
        }
        return null;
    }

    /** How often it was asked to identify itself. */
    public int getIdentified() {
        return identified_;
    }

    /** Serves UDP and TCP in background threads. */
    public void start() {
        thread(new Runnable() {
            @Override
            public void run() {
                serveUdp();
            }
        });
        thread(new Runnable() {
            @Override
            public void run() {
                serveTcp();
            }
        });
    }

    static void thread(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    void serveUdp() {
        try {
            while (true) {
                DatagramPacket p = new DatagramPacket(new byte[2000], 2000);
                udp_.receive(p);
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(p.getData(), 0, p.getLength()));
                String request = new String(read(in, new byte[6]));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                send(out, titrator_.mac_, answer(titrator_, request, null));
                udp_.send(new DatagramPacket(out.toByteArray(), out.size(), p.getSocketAddress()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void serveTcp() {
        try {
            while (true) {
                final Socket s = tcp_.accept();
                s.setTcpNoDelay(true);
                thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(s);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Answers the requests of one TCP client, each for the (sub-)device its MAC names. */
    void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] macBytes = new byte[6];
            while (true) {
                String request = new String(read(in, macBytes));
                String mac = hex(macBytes);
                Node node = getNode(mac);
                if (node == null) {
                    System.out.println("no device with MAC " + mac);
                } else {
                    send(out, mac, answer(node, request, out));
                }
            }
        } catch (IOException e) {
            System.out.println("client gone: " + e);
        }
    }

    /** Reads one frame into its MAC and returns its text. */
    static byte[] read(DataInputStream in, byte[] mac) throws IOException {
        byte[] text = new byte[in.readInt() - 6];
        in.readFully(mac);
        in.readFully(text);
        return text;
    }

    /** Carries out a request on a node and returns the Response. */
    String answer(Node node, String request, OutputStream client) {
        Matcher m = REQUEST.matcher(request);
        if (!m.find()) {
            return "<Response><Status code=\"1\">BadRequest</Status></Response>";
        }
        String action = m.group(1);
        String resource = m.group(2);
        String params = null;
        if (Arrays.asList(node.resources_).contains(resource)) {
            Matcher d = DATA.matcher(request);
            while (d.find()) {
                node.set(resource, d.group(1), d.group(2));
            }
            params = act(node, resource, action, client);
        }
        if (params == null) {
            node.crashLog_.add("unknown " + resource + " " + action);
        }
        return "<Response><Action name=\"" + action + "\"/><Resource name=\"" + resource + "\">" + m.group(3)
            + "</Resource><Status code=\"" + (params == null ? "1\">Unknown" : "0\">Ok") + "</Status><Params>"
            + (params == null ? "" : params) + "</Params></Response>";
    }

    /** The Params of an action's answer, null for an action it does not know. */
    String act(final Node node, String resource, String action, OutputStream client) {
        String id = resource + " " + action;
        if (id.equals("System Scan")) {
            return node.fields("System", SCAN);
        } else if (id.equals("System Identify")) {
            identified_++;
            System.out.println("Identify: " + node.get("System", "Name") + " blinks");
            return "";
        } else if (id.equals("System GetSubNodes")) {
            String items = "";
            for (int i = 0; i < node.subNodes_.size(); i++) {
                items += item(i, node.subNodes_.get(i).fields("System", "MacAddress", "Barcode", "Name", "Type",
                        "Firmware", "ParentMacAddress", "ParentPort"));
            }
            return list("SubElements", items);
        } else if (id.equals("System GetCrashDump")) {
            String items = "";
            for (int i = 0; i < node.crashLog_.size(); i++) {
                items += item(i, data("CrashBootCount", 1) + data("CrashInfo", node.crashLog_.get(i)));
            }
            return data("CurrentBootCount", 1) + list("CrashLog", items);
        } else if (id.equals("Resources GetData")) {
            String items = "";
            for (int i = 0; i < node.resources_.length; i++) {
                items += item(i, data("Resource", node.resources_[i]));
            }
            return list("Resources", items);
        } else if (id.equals("Stir Start") || id.equals("Stir Stop")) {
            boolean on = action.equals("Start");
            node.set(resource, "State", on ? "Busy" : "Ready");
            node.set(resource, "ActStirRate", on ? (int) node.number(resource, "StirRate", 8) : 0);
            if (node.get(resource, "Direction") == null) {
                node.set(resource, "Direction", "Ccw");
            }
            event(node, client, resource, "State", node.fields(resource, "State", "Direction", "ActStirRate"));
            return "";
        } else if (action.equals("Start") && resource.startsWith("Meas")) {
            final double value = node.number(resource, "SimPrimValue", 10);
            final double drift = node.number(resource, "SimDrift", 1);
            new Run(node, resource, client) {
                @Override
                void tick(double time) {
                    event("Data", data("Time", time) + data("PrimValue", value + drift * time));
                }
            };
            return "";
        } else if (id.equals("DosingUnit MakeStep")) {
            final double volume = node.number(resource, "DosVolume", 0);
            final double rate = node.number(resource, "DosRate", 300);
            new Run(node, resource, client) {
                @Override
                void tick(double time) {
                    double v = Math.min(volume, rate * time / 60);
                    event("Data", data("Time", time) + data("ActualVolume", v));
                    if (v >= volume) {
                        cancel();
                        event("Complete", data("Time", time) + data("ActualVolume", v) + data("Error", "None"));
                    }
                }
            };
            return "";
        } else if (action.equals("Stop") && (resource.startsWith("Meas") || resource.equals("DosingUnit"))) {
            stop(node, resource);
            return "";
        }
        return null;
    }

    static void stop(Node node, String resource) {
        TimerTask t = node.running_.remove(resource);
        if (t != null) {
            t.cancel();
        }
    }

    synchronized void event(Node node, OutputStream client, String resource, String type, String params) {
        try {
            send(client, node.mac_, "<Event idx=\"" + (++events_) + "\"><Resource name=\"" + resource
                + "\">0</Resource><Type name=\"" + type + "\"></Type><Params>" + params + "</Params></Event>");
        } catch (IOException e) {
            System.out.println("event not sent: " + e);
        }
    }

    static String data(String name, Object value) {
        return "<Data name=\"" + name + "\">" + value + "</Data>";
    }

    static String item(int idx, String data) {
        return "<Item idx=\"" + idx + "\">" + data + "</Item>";
    }

    static String list(String name, String items) {
        return "<DataList name=\"" + name + "\">" + items + "</DataList>";
    }

    static void send(OutputStream out, String mac, String text) throws IOException {
        byte[] data = text.getBytes();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(frame);
        d.writeInt(6 + data.length);
        for (int i = 0; i < 6; i++) {
            d.write(Integer.parseInt(mac.substring(2 * i, 2 * i + 2), 16));
        }
        d.write(data);
        synchronized (out) {
            out.write(frame.toByteArray());
        }
    }

    static String hex(byte[] mac) {
        String s = "";
        for (byte b : mac) {
            s += String.format("%02X", b & 0xff);
        }
        return s;
    }

    public static void main(String[] args) throws Exception {
        Titrator t = new Titrator(args.length > 0 ? Integer.parseInt(args[0]) : 9114);
        t.start();
        System.out.println("stand-in titrator: UDP 127.0.0.1:" + t.getUdpPort() + ", TCP 127.0.0.1:" + t.tcp_.getLocalPort());
        Thread.currentThread().join();
    }
}
