/*
 * Stand-in for the controller's chinstrap/Defaults EJB: the printer's printer defaults.
 */
package standin.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xes.rmi.chinstrap.transfer.ChinstrapDefaults;
import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.Session;

public class DefaultsEjb {

    static ChinstrapDefaults state = initial();
    /** The stamps the controller holds, in the order of the stamp menu. */
    static final List<String> stamps = new ArrayList<String>(Arrays.asList("DRAFT", "CONFIDENTIAL", "APPROVED"));

    static ChinstrapDefaults initial() {
        ChinstrapDefaults s = new ChinstrapDefaults();
        String[][] menus = { // finishing (page 8), justification (11), media (12), rendering (14),
            // page composition (19), stamps (20) and plot labels (21)
            { "FinPrograms", "Standard", "Accordion", "Sheet" }, { "FinTabs", "None", "Left", "Right" },
            { "FinPunches", "None", "2 holes", "3 holes" }, { "FinMargins", "0 mm", "20 mm", "25 mm" },
            { "FinCrossfolds", "Off", "On" }, { "FinTitleBlocks", "Lower right", "Upper right", "Lower left" },
            { "FinOutputBins", "Stacker", "Top tray" }, { "ErrorPages", "Off", "On", "Summary" },
            { "FinishBanners", "None", "Before the job", "After the job" },
            { "XJustifications", "None", "Left", "Center", "Right" },
            { "YJustifications", "None", "Top", "Center", "Bottom" },
            { "MediaSizes", "Auto", "A0", "A1", "A2", "A3", "ARCH E", "ARCH D" },
            { "MediaTypes", "Any", "Bond", "Vellum", "Film" }, { "MediaTypesNoAny", "Bond", "Vellum", "Film" },
            { "MediaSources", "Auto", "Roll 1", "Roll 2", "Roll 3", "Roll 4" },
            { "MediaDetects", "Standard", "Synchro cut" }, { "MediaCollations", "Off", "On" },
            { "MediaMismatches", "Wait", "Substitute", "Cancel" },
            { "RenderModes", "Fast", "Standard", "Enhanced" }, { "RenderQualities", "Draft", "Normal", "Best" },
            { "RenderDocTypes", "Lines", "Mixed", "Photo" },
            { "RenderRasterHalfTones", "Error diffusion", "Clustered dot", "Dispersed dot" },
            { "RenderVectorHalfTones", "Error diffusion", "Clustered dot", "Dispersed dot" },
            { "RenderFineLineGrays", "Grey", "Black" }, { "SinglePageJobs", "Off", "On" },
            { "XrelStamps", "Left", "Center", "Right" }, { "YrelStamps", "Top", "Center", "Bottom" },
            { "ScaleStamps", "Fixed size", "Scale with the page" },
            { "XrelLabels", "Left", "Center", "Right" }, { "YrelLabels", "Top", "Center", "Bottom" } };
        String[] values = { "FinModel=Xerox Wide Format Folder", "FinVer=2.1", "FinProgram=0", "FinTab=0",
            "FinPunch=0", "FinMargin=0", "FinCrossfold=0", "FinTitleBlock=0", "FinOutputBin=0", "ErrorPage=0",
            "FinishBanner=0", "DiagPage=0", "BannerEnable=1", "FinIntelligent=0", // transform (7)
            "TransformScale=0", "TransformPct=100", "TransformRot=0", "TransformRotVal=0", "TransformX=0",
            "TransformY=0", "TransformImage=0", "TransformLineScale=0", "Margins=5!!!!!5!!!!!5!!!!!5",
            "JustifyX=0", "JustifyY=0", "JustifyXVal=0", "JustifyYVal=0", "JustifyXAbs=0", "JustifyYAbs=0",
            "MediaSize=0", "MediaType=0", "MediaSource=0", "MediaDetect=0", "MediaCollate=0", "MediaCopies=1",
            "MediaOversize=0", "MediaUndersize=0", "MediaMaxPlotLen=300", "MediaMismatchQ=1", "RemoteMM=0",
            "RenderMode=1", "RenderQuality=1", "RenderDocType=0", "RenderContrast=0", "RenderLightness=0",
            "RenderRasterHT=0", "RenderVectorHT=0", "RenderFinelineGS=0", "RenderFinelineTH=24",
            "RenderVectorMinLW=1", "NestOn=0", "NestExc=0", "NestTime=30", "NestMargin=5", "NestSize=2.5",
            "SinglePageJob=0", "ScalingStamp=100", "XposAbsStamp=1.0", "YposAbsStamp=1.0", "PlotLabel=",
            "RotLabel=0", "PointLabel=12", "ShadeLabel=100", "XposAbsLabel=0.5", "YposAbsLabel=0.5" };
        try {
            for (String[] m : menus)
                ChinstrapDefaults.class.getMethod("set" + m[0], ArrayList.class)
                    .invoke(s, Controller.menu(Arrays.copyOfRange(m, 1, m.length)));
            for (String v : values)
                ChinstrapDefaults.class.getMethod("set" + v.substring(0, v.indexOf('=')), String.class)
                    .invoke(s, v.substring(v.indexOf('=') + 1));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < s.getMediaTypesNoAny().size(); i++)
            s.setMediaMismatchModes(((DDMenu) s.getMediaTypesNoAny().get(i)).getName(), 0, i);
        s.setFinPresent(1);
        s.setXrelLabel(2);
        s.setYrelLabel(2);
        s.setDefaultLabel(1);
        return s;
    }

    public ChinstrapDefaults getChinstrapDefaults(Session session) {
        state.setDisplayUnits(ConfigEjb.state.getDisplayUnits());
        state.setFonts(Controller.menu(EmulEjb.state.getFonts().toArray(new String[0])));
        state.setHttpStamps(Controller.menu(stamps.toArray(new String[0])));
        return Controller.reply(state, new ChinstrapDefaults(), session);
    }

    public void setChinstrapDefaults(ChinstrapDefaults vo) {
        switch (vo.getPageId()) {
            case 7:
                Controller.store(state, vo, "transform*");
                break;
            case 8:
                Controller.store(state, vo, "finProgram", "finTab", "finPunch", "finMargin", "finCrossfold",
                    "finTitleBlock", "finOutputBin", "finIntelligent", "finishBanner", "errorPage", "diagPage",
                    "bannerEnable");
                break;
            case 11:
                Controller.store(state, vo, "justify*", "margin*");
                state.setMargins(vo.getMarginLeft() + "!!!!!" + vo.getMarginTop() + "!!!!!"
                    + vo.getMarginRight() + "!!!!!" + vo.getMarginBottom());
                break;
            case 12:
                Controller.store(state, vo, "media*", "mediaMismatchModes", "remoteMM");
                break;
            case 14:
                Controller.store(state, vo, "render*");
                break;
            case 19:
                Controller.store(state, vo, "nest*", "singlePageJob");
                break;
            case 20:
                Controller.store(state, vo, "nameStamp", "xposStamp", "yposStamp", "xrelStamp", "yrelStamp",
                    "xposAbsStamp", "yposAbsStamp", "rotateStamp", "scaleStamp", "scalingStamp");
                if (vo.getDeleteStamp() != null && vo.getDeleteStamp().length() > 0)
                    deleteStamp(vo.getNameStamp());
                break;
            case 21:
                Controller.store(state, vo, "font", "plotLabel", "defaultLabel", "xrelLabel", "yrelLabel",
                    "xposLabel", "yposLabel", "xposAbsLabel", "yposAbsLabel", "rotLabel", "pointLabel", "shadeLabel");
                break;
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
                return;
        }
        Controller.log("printer defaults page " + vo.getPageId() + " stored");
    }

    /** Adds a stamp to the stamp menu; returns 0: the controller takes any stamp. */
    static int addStamp(String name, byte[] data) {
        stamps.add(name);
        Controller.log("stamp " + name + " (" + data.length + " bytes) installed");
        return 0;
    }

    private static void deleteStamp(int index) {
        Controller.log("stamp " + stamps.remove(index) + " deleted");
        state.setNameStamp(0);
    }
}
