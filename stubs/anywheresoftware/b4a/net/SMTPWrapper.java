// Stand-in for the B4A Net library's SMTP client (anywheresoftware.b4a.net.SMTPWrapper): sends a mail through Jakarta Mail.
package anywheresoftware.b4a.net;

import java.util.ArrayList;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/**
 * Send builds the message from the fields as they are at that moment, sends it on a background thread and then
 * raises {@code <eventName>_MessageSent(Success As Boolean)} on the main thread.
 */
public class SMTPWrapper {
    public static final String AUTH_LOGIN = "LOGIN";
    /** The From address; the user name when empty. */
    public String Sender = "";
    private String server, user, password, eventName;
    private int port;
    private boolean useSSL, startTLS;
    private String authMethod = AUTH_LOGIN;
    private String body = "", subject = "";
    private final List to = new List(), cc = new List(), bcc = new List();
    private final ArrayList<java.io.File> attachments = new ArrayList<>();

    public void Initialize(String server, int port, String user, String password, String eventName) {
        this.server = server;
        this.port = port;
        this.user = user;
        this.password = password;
        this.eventName = eventName.toLowerCase(BA.cul);
        to.Initialize();
        cc.Initialize();
        bcc.Initialize();
        attachments.clear();
    }

    public List getTo() {
        return to;
    }

    public List getCC() {
        return cc;
    }

    public List getBCC() {
        return bcc;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /** Implicit SSL (SMTPS) unless StartTLS mode is set. */
    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    /** A plain connection that is upgraded with STARTTLS when the server offers it. */
    public void setStartTLSMode(boolean startTLS) {
        this.startTLS = startTLS;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public void AddAttachment(String dir, String fileName) {
        attachments.add(new java.io.File(dir, fileName));
    }

    private Session session() {
        Properties p = new Properties();
        String protocol = useSSL && !startTLS ? "smtps" : "smtp";
        p.put("mail.transport.protocol", protocol);
        p.put("mail." + protocol + ".host", server);
        p.put("mail." + protocol + ".port", String.valueOf(port));
        p.put("mail." + protocol + ".auth", String.valueOf(user != null && user.length() > 0));
        p.put("mail." + protocol + ".auth.mechanisms", authMethod);
        p.put("mail.smtp.starttls.enable", String.valueOf(startTLS));
        return Session.getInstance(p);
    }

    private static InternetAddress[] addresses(List list) throws Exception {
        InternetAddress[] a = new InternetAddress[list.getSize()];
        for (int i = 0; i < a.length; i++)
            a[i] = new InternetAddress(String.valueOf(list.Get(i)));
        return a;
    }

    private MimeMessage message(Session session) throws Exception {
        MimeMessage m = new MimeMessage(session);
        m.setFrom(new InternetAddress(Sender == null || Sender.length() == 0 ? user : Sender));
        m.setRecipients(Message.RecipientType.TO, addresses(to));
        m.setRecipients(Message.RecipientType.CC, addresses(cc));
        m.setRecipients(Message.RecipientType.BCC, addresses(bcc));
        m.setSubject(subject, "UTF-8");
        if (attachments.isEmpty()) {
            m.setText(body, "UTF-8");
        } else {
            MimeMultipart mp = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setText(body, "UTF-8");
            mp.addBodyPart(text);
            for (java.io.File f : attachments) {
                MimeBodyPart part = new MimeBodyPart();
                part.attachFile(f);
                mp.addBodyPart(part);
            }
            m.setContent(mp);
        }
        m.saveChanges();
        return m;
    }

    /**
     * This stub leaves To, CC, BCC, the subject, the body and the attachments as they are after
     * Send, so a second Send repeats them; the B4A Net library clears the message fields once Send
     * is called.
     */
    public void Send(final BA ba) {
        final Session session = session();
        final String protocol = session.getProperty("mail.transport.protocol");
        MimeMessage built;
        try {
            built = message(session);
        } catch (Exception e) {
            built = null;
            ba.setLastException(e);
        }
        final MimeMessage m = built;
        new Thread(() -> {
            boolean success = false;
            if (m != null) {
                try (Transport t = session.getTransport(protocol)) {
                    t.connect(server, port, user, password);
                    t.sendMessage(m, m.getAllRecipients());
                    success = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                }
            }
            final boolean result = success;
            BA.handler().post(() -> ba.raiseEvent(SMTPWrapper.this, eventName + "_messagesent", result));
        }, "SMTPWrapper").start();
    }
}
