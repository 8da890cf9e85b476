package com.briverex.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Address helpers for reaching a camera.
 */
public class HttpUtils {

	/**
	 * System property naming the URL that answers with this machine's public address. Unset, the
	 * public address is unknown.
	 */
	public static final String PUBLIC_IP_URL = "smarthome.publicip.url";

	private static final int TIMEOUT = 5000;

	/**
	 * The URL that address redirects to, or address itself when it does not redirect or cannot
	 * be reached.
	 */
	public static String getRedirectionAddress(String address) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
			conn.setInstanceFollowRedirects(false);
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			try {
				int code = conn.getResponseCode();
				String location = conn.getHeaderField("Location");
				if (code >= 300 && code < 400 && location != null) {
					return new URL(new URL(address), location).toString();
				}
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			LogEx.e("HttpUtils", "no redirection from " + address + ": " + e.getMessage());
		}
		return address;
	}

	/**
	 * The host of url, or "" when url has none.
	 */
	public static String getIP(String url) throws MalformedURLException {
		return new URL(url).getHost();
	}

	/**
	 * The port of url, its protocol's default port when it names none.
	 */
	public static String getPort(String url) throws MalformedURLException {
		URL u = new URL(url);
		int port = u.getPort() != -1 ? u.getPort() : u.getDefaultPort();
		return port != -1 ? String.valueOf(port) : "";
	}

	/**
	 * This machine's public address as the URL set in PUBLIC_IP_URL answers it, or null.
	 */
	public static String GetNetIp() {
		String address = System.getProperty(PUBLIC_IP_URL);
		if (address == null || address.length() == 0) {
			return null;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
				String line = reader.readLine();
				return (line == null || line.trim().length() == 0) ? null : line.trim();
			} finally {
				conn.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
