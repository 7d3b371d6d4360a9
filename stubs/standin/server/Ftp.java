// Part of the stand-in server written for this project (the organisation's server cannot be had): the FTP server the
// app's log goes to. Apache FtpServer does the work; this file only sets it up and keeps what was uploaded.
package standin.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authentication;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpFile;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.Ftplet;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.ftplet.User;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.UsernamePasswordAuthentication;
import org.apache.ftpserver.usermanager.impl.AbstractUserManager;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * Takes uploads on 127.0.0.1:port. Any user and password are let in (the log account is the organisation's); the
 * folder the app changes to is made if missing. Each stored file is kept under "folder/name".
 */
final class Ftp {
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final FtpServer server;

    Ftp(int port) throws IOException {
        File home = Files.createTempDirectory("standin-ftp").toFile();
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        factory.addListener("default", listener.createListener());
        factory.setUserManager(new AbstractUserManager() {
            public User authenticate(Authentication authentication) {
                BaseUser user = new BaseUser();
                user.setName(((UsernamePasswordAuthentication) authentication).getUsername());
                user.setHomeDirectory(home.getPath());
                user.setAuthorities(Collections.singletonList(new WritePermission()));
                return user;
            }

            public User getUserByName(String name) {
                return null;
            }

            public String[] getAllUserNames() {
                return new String[0];
            }

            public void delete(String name) {
            }

            public void save(User user) {
            }

            public boolean doesExist(String name) {
                return false;
            }
        });
        Map<String, Ftplet> ftplets = new HashMap<>();
        ftplets.put("uploads", new DefaultFtplet() {
            @Override
            public FtpletResult beforeCommand(FtpSession session, FtpRequest request) throws FtpException, IOException {
                if ("CWD".equals(request.getCommand())) {
                    session.getFileSystemView().getFile(request.getArgument()).mkdir();
                }
                return super.beforeCommand(session, request);
            }

            @Override
            public FtpletResult onUploadEnd(FtpSession session, FtpRequest request) throws FtpException, IOException {
                FtpFile file = session.getFileSystemView().getFile(request.getArgument());
                files.put(file.getAbsolutePath().substring(1), Files.readAllBytes(((File) file.getPhysicalFile()).toPath()));
                return FtpletResult.DEFAULT;
            }
        });
        factory.setFtplets(ftplets);
        server = factory.createServer();
        try {
            server.start();
        } catch (FtpException e) {
            throw new IOException(e);
        }
    }

    void close() throws IOException {
        server.stop();
    }
}
