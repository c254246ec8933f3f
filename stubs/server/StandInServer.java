/*
 * Stand-in for the app's company server, which can't be had: a small working HTTP server for
 * 127.0.0.1 that speaks the app's protocol (protobuf bodies parsed and built with the project's
 * ProtoLogin classes) on the paths the app posts to:
 *   /tfm/login             gives a new GUID to an empty one and keeps a known one; sends the update
 *                          notice (update.properties) and the app-folder rules (app_folders.txt);
 *   /tfm/feedback          appends what it gets to feedback.txt;
 *   /tfm/registerSandboxV2 records the secret space's mail address for the GUID (mail_addresses.properties);
 *   /tfm/forgotpwV2        computes the PIN-reset code for the token and, since it can't send mail,
 *                          appends the mail it would send (address and code) to outbox.txt;
 *   /files/NAME            (GET) the file NAME of the data folder's files/ folder, for downloads.
 * Data files are read from the data folder (stubs/server); what it stores goes to the state folder.
 * Start: java -cp <app classes>:<protobuf-java-2.6.1.jar> server.StandInServer [port] [dataDir] [stateDir]
 * (defaults 8080, stubs/server, target/stand-in-server); point the app at it with
 * -Dopenmaster.service.url=http://127.0.0.1:PORT.
 */
package server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalrovia.openmaster.protobuf.ProtoLogin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

public class StandInServer {

	private final File dataDir;
	private final File stateDir;
	private HttpServer server;

	public StandInServer(File dataDir, File stateDir) {
		this.dataDir = dataDir;
		this.stateDir = stateDir;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		File data = new File(args.length > 1 ? args[1] : "stubs/server");
		File state = new File(args.length > 2 ? args[2] : "target/stand-in-server");
		StandInServer s = new StandInServer(data, state);
		s.start(port);
		System.out.println("stand-in server on " + s.getBaseUrl() + " (data " + data + ", state " + state + ")");
	}

	/** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
	public void start(int port) throws IOException {
		stateDir.mkdirs();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext("/tfm/login", new ProtoHandler() {
			byte[] answer(byte[] body) throws IOException {
				return login(ProtoLogin.OpenMasterLogin.parseFrom(body)).toByteArray();
			}
		});
		server.createContext("/tfm/feedback", new ProtoHandler() {
			byte[] answer(byte[] body) throws IOException {
				feedback(ProtoLogin.OpenMasterFeedback.parseFrom(body));
				return new byte[0];
			}
		});
		server.createContext("/tfm/registerSandboxV2", new ProtoHandler() {
			byte[] answer(byte[] body) throws IOException {
				registerAddress(ProtoLogin.OpenMasterRegAddr.parseFrom(body));
				return new byte[0];
			}
		});
		server.createContext("/tfm/forgotpwV2", new ProtoHandler() {
			byte[] answer(byte[] body) throws IOException {
				forgotPassword(ProtoLogin.OpenMasterForgotPw.parseFrom(body));
				return new byte[0];
			}
		});
		server.createContext("/files/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				serveFile(ex);
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + getPort();
	}

	/** POST with a protobuf body; a body that doesn't parse gets 400, a refused one 403. */
	private abstract class ProtoHandler implements HttpHandler {
		abstract byte[] answer(byte[] body) throws IOException;

		public void handle(HttpExchange ex) throws IOException {
			try {
				if (!"POST".equals(ex.getRequestMethod())) {
					send(ex, 405, new byte[0]);
					return;
				}
				byte[] answer;
				try {
					synchronized (StandInServer.this) {
						answer = answer(readAll(ex.getRequestBody()));
					}
				} catch (InvalidProtocolBufferException e) {
					send(ex, 400, new byte[0]);
					return;
				} catch (Refused e) {
					send(ex, 403, new byte[0]);
					return;
				}
				ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
				send(ex, 200, answer);
			} finally {
				ex.close();
			}
		}
	}

	ProtoLogin.OpenMasterLoginResponse login(ProtoLogin.OpenMasterLogin request) throws IOException {
		ProtoLogin.OpenMasterLoginResponse.Builder response = ProtoLogin.OpenMasterLoginResponse.newBuilder();
		String guid = request.getGuid();
		Properties guids = load(new File(stateDir, "guids.properties"));
		if (guid == null || guid.length() == 0) {
			guid = UUID.randomUUID().toString().replace("-", "");
		}
		if (!guids.containsKey(guid)) {
			guids.setProperty(guid, String.valueOf(System.currentTimeMillis()));
			store(guids, new File(stateDir, "guids.properties"));
		}
		response.setGuidMessage(ProtoLogin.GuidMessage.newBuilder().setNewGuid(guid).build());

		Properties update = load(new File(dataDir, "update.properties"));
		int newCode = Integer.parseInt(update.getProperty("newVersionCode", "0").trim());
		if (newCode > request.getUserbase().getVersionCode()) {
			response.setUpdateMessage(ProtoLogin.UpdateMessage.newBuilder()
					.setForceUpdate(Boolean.parseBoolean(update.getProperty("forceUpdate", "false").trim()))
					.setTips(value(update, "tips"))
					.setDownloadURL(value(update, "downloadURL"))
					.setNewVersionName(value(update, "newVersionName"))
					.setNewVersionCode(newCode)
					.setNewApkMd5(value(update, "newApkMd5"))
					.setApkSize(value(update, "apkSize"))
					.setUpdateContent(value(update, "updateContent"))
					.build());
		}

		ProtoLogin.AppFolderUpdate folders = readFolderRules();
		int sum = 0;
		for (int i = 0; i < folders.getNeedAddItemsCount(); i++) {
			sum += folders.getNeedAddItems(i).getFolderId();
		}
		ProtoLogin.BusinessLogin business = request.getBusinessLogin();
		if (business.getAppFolderVersion() != folders.getFolderVersion() || business.getAppFolderCheckSum() != sum) {
			response.setFolderUpdate(folders);
		}
		return response.build();
	}

	private String value(Properties p, String key) {
		return p.getProperty(key, "").trim().replace("{base}", getBaseUrl());
	}

	private ProtoLogin.AppFolderUpdate readFolderRules() throws IOException {
		ProtoLogin.AppFolderUpdate.Builder update = ProtoLogin.AppFolderUpdate.newBuilder().setListFolder(true);
		for (String line : readLines(new File(dataDir, "app_folders.txt"))) {
			if (line.trim().length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\t", -1);
			if (f[0].equals("version")) {
				update.setFolderVersion(Integer.parseInt(f[1].trim()));
				continue;
			}
			ProtoLogin.AppFolderItem.Builder item = ProtoLogin.AppFolderItem.newBuilder()
					.setFolderId(Integer.parseInt(f[0].trim()))
					.setFolderPath(f[1])
					.setFolderTitle(f[3])
					.setFolderDesc(f[4])
					.setSafeclean(Boolean.parseBoolean(f[5].trim()));
			if (f[2].length() > 0) {
				item.setPkgName(f[2]);
			}
			update.addNeedAddItems(item.build());
		}
		return update.build();
	}

	void feedback(ProtoLogin.OpenMasterFeedback fb) throws IOException {
		append(new File(stateDir, "feedback.txt"), "Date: " + new Date() + "\nGUID: " + fb.getGuid()
				+ "\nContact: " + fb.getContactInfo() + "\nVersion code: " + fb.getVersionCode()
				+ "\nChannel: " + fb.getChannel() + "\nDevice: " + fb.getDeviceModel()
				+ "\n\n" + fb.getContent() + "\n\n");
	}

	void registerAddress(ProtoLogin.OpenMasterRegAddr reg) throws IOException {
		if (reg.getGuid().length() == 0 || reg.getAddr().length() == 0) {
			throw new Refused("no GUID or address");
		}
		File file = new File(stateDir, "mail_addresses.properties");
		Properties addresses = load(file);
		addresses.setProperty(reg.getGuid(), reg.getAddr());
		store(addresses, file);
	}

	/**
	 * The mail goes to the address registered for the GUID, or else to the one in the request.
	 */
	void forgotPassword(ProtoLogin.OpenMasterForgotPw req) throws IOException {
		String addr = load(new File(stateDir, "mail_addresses.properties")).getProperty(req.getGuid());
		if (addr == null || addr.length() == 0) {
			addr = req.getAddr();
		}
		if (addr == null || addr.length() == 0) {
			throw new Refused("no address");
		}
		append(new File(stateDir, "outbox.txt"), "Date: " + new Date() + "\nTo: " + addr
				+ "\nSubject: File Manager secret space\nCode: " + verificationCode(req.getToken()) + "\n\n");
	}

	/**
	 * The code the app accepts for a token (the app's check, SecretCodeUtils.matchesCode(code, token)):
	 * 8613 minus the token, 4 digits, with its digit pairs swapped ("1234": 7379 gives "7973").
	 */
	static String verificationCode(String token) {
		if (token == null || !token.matches("[0-9]{4}")) {
			throw new Refused("token " + token);
		}
		String check = String.valueOf(8613 - Integer.parseInt(token));
		if (check.length() != 4) {
			throw new Refused("token " + token);
		}
		return check.substring(2) + check.substring(0, 2);
	}

	/** A request the server turns down (403). */
	static class Refused extends RuntimeException {
		Refused(String why) {
			super(why);
		}
	}

	private void serveFile(HttpExchange ex) throws IOException {
		try {
			String name = ex.getRequestURI().getPath().substring("/files/".length());
			File file = new File(new File(dataDir, "files"), name);
			if (!"GET".equals(ex.getRequestMethod())) {
				send(ex, 405, new byte[0]);
			} else if (name.length() == 0 || name.contains("..") || !file.isFile()) {
				send(ex, 404, new byte[0]);
			} else {
				ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
				send(ex, 200, Files.readAllBytes(file.toPath()));
			}
		} finally {
			ex.close();
		}
	}

	private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}

	private static List<String> readLines(File file) throws IOException {
		List<String> lines = new ArrayList<String>();
		BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
		try {
			for (String line = r.readLine(); line != null; line = r.readLine()) {
				lines.add(line);
			}
		} finally {
			r.close();
		}
		return lines;
	}

	private static Properties load(File file) throws IOException {
		Properties p = new Properties();
		if (file.exists()) {
			InputStreamReader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
			try {
				p.load(r);
			} finally {
				r.close();
			}
		}
		return p;
	}

	private static void store(Properties p, File file) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
		try {
			p.store(w, null);
		} finally {
			w.close();
		}
	}

	private static void append(File file, String text) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
		try {
			w.write(text);
		} finally {
			w.close();
		}
	}
}
