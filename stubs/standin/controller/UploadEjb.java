/*
 * Stand-in for the controller's upload/Upload EJB: files sent to the printer.
 */
package standin.controller;

import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import xes.act.docset.DocSetData;
import xes.javalib.window.event.ProgressListener;

public class UploadEjb {

    /**
     * Takes a file sent from ip: a font is installed, anything else is queued
     * as a job. Returns 0, or -1 when it could not be read.
     */
    public int upload(InputStream is, String ip, ResourceBundle rb) {
        try {
            byte[] data = is.readAllBytes();
            Controller.log("received " + data.length + " bytes from " + ip);
            String font = EmulEjb.fontName(data);
            if (font != null)
                EmulEjb.addFont(font);
            else
                StatusEjb.queueJob(data, ip);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public int uploadJob(DocSetData dsd, String ip, ResourceBundle rb, ProgressListener pl) {
        Controller.log("job ticket received from " + ip);
        return 0;
    }

    public int uploadStamp(InputStream is, String ip, ResourceBundle rb, String name, int password) {
        try {
            byte[] data = is.readAllBytes();
            Controller.log("stamp " + name + " received from " + ip);
            return DefaultsEjb.addStamp(name, data);
        } catch (IOException e) {
            return -1;
        }
    }
}
