/*
 * Builds and sends one plain text message per send call. setTo, setFrom, setSubject and setBody
 * fill the fields that send reads, so they must be called first; without setTo, the recipient loop
 * has nothing to iterate. The object is also the Session's Authenticator and answers the server's
 * login request with the user and password given to the constructor.
 */
package com.evlero.fitnessapplication.free.utils;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * A plain text mail, sent over SMTP with the sender's login. The server is read from the system
 * properties mail.smtp.host and mail.smtp.port.
 */
public class Mail extends Authenticator {

	private String user;
	private String password;
	private String[] to;
	private String from;
	private String subject;
	private String body;

	public Mail(String user, String password) {
		this.user = user;
		this.password = password;
	}

	/**
	 * Returns true once the message has been sent; a failure throws.
	 */
	public boolean send() throws MessagingException {
		Properties props = new Properties();
		// System properties override the built-in host and port, and ReportTest uses this to send
		// mail to a local server.
		props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.mail.example"));
		props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
		// Login and STARTTLS are requested on every send.
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.starttls.enable", "true");

		MimeMessage message = new MimeMessage(Session.getInstance(props, this));
		message.setFrom(new InternetAddress(from));
		// Each address becomes a To recipient. An address that doesn't parse makes InternetAddress
		// throw AddressException, which is a MessagingException.
		for (String address : to) {
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
		}
		message.setSubject(subject);
		message.setText(body);
		// Transport.send connects, sends and closes in one call and throws on failure, so reaching
		// the return means the send went through.
		Transport.send(message);
		return true;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(user, password);
	}

	public void setTo(String[] to) {
		this.to = to;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
