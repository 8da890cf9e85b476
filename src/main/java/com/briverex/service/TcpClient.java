/*
 * Client for the binary TCP link to the server, run on its own thread. run connects with a
 * timeout, writes a Connect message, starts SendMessageThread, then reads length-prefixed frames
 * and dispatches each by the command id at the start of its body. Error and event frames go
 * through a Handler to MessageListenerManager, while outbound messages from any thread go on a
 * static queue that the send thread drains under the queue lock. mRunState ties the two loops
 * together: close resets it, shuts the streams and socket, and queues an empty Header to wake the
 * sender.
 */
package com.briverex.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.briverex.data.MessageDef;
import com.briverex.data.SmartHomeConstants;
import com.briverex.tcp.Connect;
import com.briverex.tcp.ConnectRsp;
import com.briverex.tcp.ConnectionFull;
import com.briverex.tcp.ErrorInfo;
import com.briverex.tcp.EventInfo;
import com.briverex.tcp.Header;
import com.briverex.tcp.HeartBeatRsp;
import com.briverex.tcp.LittleEndianDataInputStream;
import com.briverex.utils.LogEx;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.LinkedList;

public class TcpClient implements Runnable {

	public static final int TCP_THREAD_STATE_UNKNOWN = 0;
	public static final int TCP_THREAD_STATE_RUNNING = 1;
	public static final int TCP_THREAD_STATE_ERR = 2;
	/**
	 * Connect timeout in milliseconds: 6 * 1000 = 6000.
	 */
	public static final int TCP_THREAD_CONNECT_TIMEOUT = 6 * 1000;
	private final String TAG = "TcpClient";
	private Context mContext = null;
	/**
	 * Static, so one queue is shared by every TcpClient instance; it is also the lock and
	 * wait/notify monitor between addMessage and the send thread.
	 */
	private static LinkedList<Header> mMessageQueue = new LinkedList<Header>();

	private Socket socket = null;
	private LittleEndianDataInputStream in = null;
	private OutputStream out = null;
	private MessageListenerManager msgListenerMng = null;

	/**
	 * UNKNOWN before run and after close, RUNNING while both loops continue, ERR after a failed
	 * Connect write or a connect timeout.
	 */
	private int mRunState = TCP_THREAD_STATE_UNKNOWN;
	private String mServerIP;
	private int mServerPort;

	public TcpClient(Context context, String serverIP, int serverPort) {
		mContext = context;
		mServerIP = serverIP;
		mServerPort = serverPort;

		msgListenerMng = MessageListenerManager.getInstance();
	}

	public void registerListener(IMessageListener l) {
		msgListenerMng.addListener(l);
	}
	
	public void unregisterListener(IMessageListener l) {
		msgListenerMng.removeListener(l);
	}

	@Override
	public void run() { 
		// A run on an instance that is already RUNNING returns at once.
		if (TCP_THREAD_STATE_RUNNING != mRunState) {
			try {
				socket = new Socket();
				SocketAddress socAddress = new InetSocketAddress(mServerIP, mServerPort);
				// Blocks up to TCP_THREAD_CONNECT_TIMEOUT; a timeout lands in the
				// SocketTimeoutException branch and still reaches close.
				socket.connect(socAddress, TCP_THREAD_CONNECT_TIMEOUT);

				 out = new DataOutputStream(socket.getOutputStream());
				 in = new LittleEndianDataInputStream(socket.getInputStream());

				// send connect message
				Connect c = new Connect();
				try {
					c.sendMessage(out);
				} catch (IOException e) {
					LogEx.i(TAG, "Connect to server err, msg = " + e.getMessage());
					// Broadcasts ACTION_TCP_THREAD_ERROR so the app learns the handshake write
					// failed; rethrowing skips the read loop.
					mRunState = TCP_THREAD_STATE_ERR;
					Intent intent = new Intent(MessageDef.ACTION_TCP_THREAD_ERROR);
					mContext.sendBroadcast(intent);
					throw e;
				}

				// Set before the send thread starts, because its loop exits as soon as it sees any
				// other state.
				mRunState = TCP_THREAD_STATE_RUNNING;
				LogEx.i(TAG, "Tcp thread ready");
				
				new Thread(new SendMessageThread()).start();

				while (TCP_THREAD_STATE_RUNNING == mRunState) {
					int nSize;
					try {
						// The frame length counts its own 4 bytes, so nSize 12 means an 8-byte
						// body. A read error, such as the server closing the connection, ends the
						// loop and closes the client.
						nSize = in.readInt();
						// A length no larger than SIZEOF_INT has no body, so the next length is
						// read straight away.
						if (nSize <= SmartHomeConstants.SIZEOF_INT) {
							continue;
						}
					}
					catch (Exception e) {
						break;
					}

					// Errors from readBody are not caught by the inner try, so they leave through
					// the outer catch and the client is closed.
					byte[] bufData = readBody(nSize - SmartHomeConstants.SIZEOF_INT);

					// len is the full frame length nSize, not the body length.
					parse(bufData, nSize);
				}

			}catch (SocketTimeoutException e) {
				LogEx.e(TAG, "Socket timeout, msg = " + e.getMessage());
				mRunState = TCP_THREAD_STATE_ERR;
				
			}catch (Exception e) {
				LogEx.e(TAG, "Socket thread breaken " + e.getMessage());
			}

			try{
				close();
			} catch (IOException e){
				e.printStackTrace();
			}
		}
	}

	private byte[] readBody(int length) throws IOException {
		// Reads chunks of at most 8192 bytes until exactly length bytes arrive, since one read can
		// return fewer; e.g. length 20000 takes at least three reads. End of stream first throws
		// EOFException.
		byte[] chunk = new byte[Math.min(length, 8192)];
		ByteArrayOutputStream body = new ByteArrayOutputStream(chunk.length);
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
			if (n < 0) {
				throw new EOFException();
			}
			body.write(chunk, 0, n);
			remaining -= n;
		}
		return body.toByteArray();
	}

	private void parse(byte[] buf, int len) {

		// Values are read in Header.order; after the four-byte command id, the rest of the buffer
		// goes to the matching message class.
		ByteBuffer byteBuffer = ByteBuffer.wrap(buf);
		byteBuffer.order(Header.order);

		int commandID = byteBuffer.getInt();

		switch (commandID) {
		
		// Command 17 is read and ignored.
		case 17:	// 数据库发送过来的控制报文
			break;
		
		case ConnectRsp.COMMAND_ID:	//连接服务器时发送过来的返回报文
			// The parsed object is discarded; nothing reaches listeners.
			new ConnectRsp(byteBuffer, len);
			break;
		
		case HeartBeatRsp.HEARTBEAT_ID: {	//心跳返回
			HeartBeatRsp binfo = new HeartBeatRsp(byteBuffer, len);
			// The heartbeat reply is queued, and the send thread writes it back to the server.
			addMessage(binfo);
			break;
		}
		case ErrorInfo.COMMAND_ID: {	//错误返回
			Log.i(TAG, "CommandDef.FEELING_ERROR_INFO");
			ErrorInfo einfo = new ErrorInfo(byteBuffer, len);
			// Posted to mHandler so listeners run on the Handler's thread instead of this reading
			// thread.
			mHandler.sendMessage(mHandler.obtainMessage(ErrorInfo.COMMAND_ID, einfo));
			break;
		}
		case EventInfo.COMMAND_ID: {	//Readkey变化返回
			EventInfo info = new EventInfo(byteBuffer, len);
			mHandler.sendMessage(mHandler.obtainMessage(EventInfo.COMMAND_ID, info));
			break;
		}
		case ConnectionFull.COMMAND_ID:	// 登录人数上限
			Log.i(TAG, "CommandDef.FEELING_CONNECTION_FULL");
			new ConnectionFull(byteBuffer, len);
			break;

		default:
			Log.i(TAG, "Unknown commandID=" + commandID);
		}
	}

	/**
	 * Created with no Looper argument, so it uses the Looper of the thread that constructs the
	 * TcpClient.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ErrorInfo.COMMAND_ID:
				ErrorInfo einfo = (ErrorInfo)msg.obj;
				msgListenerMng.messageIncoming(ErrorInfo.COMMAND_ID, einfo.getInfo());
				break;
				
			case EventInfo.COMMAND_ID:
				EventInfo info = (EventInfo)msg.obj;
				msgListenerMng.messageIncoming(EventInfo.COMMAND_ID, info.getInfo());
				break;

			default:
				break;
			}
		}
	};
	
	private class SendMessageThread implements Runnable {
		
		@Override
		public void run() {
			// Queues the service's cached registrations on each new connection before draining
			// starts.
			SmartHomeService.getInstance().reregisterReadkey();
			
			while (TCP_THREAD_STATE_RUNNING == mRunState) {
				if (mMessageQueue.isEmpty()) {
					synchronized (mMessageQueue) {

						try {
							// Checked again under the lock: a message queued since the check above
							// has already notified, and would wait for the next one.
							if (mMessageQueue.isEmpty())
								mMessageQueue.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

				} else {
					synchronized (mMessageQueue) {
						// The write also happens under the lock, so addMessage callers wait while
						// a message is being written.
						Header message = mMessageQueue.poll();
						try {
							// A message taken after close has nulled out is dropped unsent.
							if (out != null) { 
								out.write(message.getBytes());
								out.flush();
							}
						} catch (IOException e) {
							// A failed write is only logged; that message is lost and the loop
							// goes on.
							e.printStackTrace();
						}
					}
				}
			}
			
		}
		
	}

	public OutputStream getOutputStream() {
		return out;
	}

	public void close() throws IOException {
		// Reset first so both loops exit instead of going on once the streams close.
		mRunState = TCP_THREAD_STATE_UNKNOWN;

		if (in != null) {
			in.close();
			in = null;
		}

		if (out != null) {
			out.close();
			out = null;
		}

		if (socket != null) {
			socket.close();
			socket = null;
		}

		// Header(0, 0) is queued only so its notify wakes a send thread blocked in wait.
		addMessage(new Header(0, 0));
	}

	public boolean addMessage(Header message) {
		synchronized (mMessageQueue){
			// LinkedList.add always returns true; notify wakes one thread waiting on the queue.
			boolean addMessage = mMessageQueue.add(message);
			mMessageQueue.notify();
			return addMessage;
		}
	}

}
