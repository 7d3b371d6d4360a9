/*
 * A plain holder for program, BC4, type-code and hardware-type numbers. toVersionString formats
 * them in the string form FirmwareVersion.parse reads, with fixed hardware and software numbers
 * and a patch of 0 for the BC part. toString lists the nine numeric fields on CRLF-terminated
 * lines.
 */
package se.dravavia.tesapp.managers.bt.commonlock;

/*
 * Holds program and hardware version information.
 */
public final class ProgramInfo {
    public ProgramInfo parent;
    public int programVersion;
    public int programSubVersion;
    public int programBuild;
    public int bc4Major;
    public int bc4Minor;
    public int programTypeCodeHigh;
    public int programTypeCodeLow;
    public int hardwareTypeHigh;
    public int hardwareTypeLow;
    /**
     * Not copied by the copy constructor and not shown by toString.
     */
    public boolean upgrading;

    /**
     * Copies the nine numeric fields; parent and upgrading keep their defaults of null and false.
     */
    public ProgramInfo(ProgramInfo settings) {
        this.programVersion = settings.programVersion;
        this.programSubVersion = settings.programSubVersion;
        this.programBuild = settings.programBuild;
        this.bc4Major = settings.bc4Major;
        this.bc4Minor = settings.bc4Minor;
        this.programTypeCodeHigh = settings.programTypeCodeHigh;
        this.programTypeCodeLow = settings.programTypeCodeLow;
        this.hardwareTypeHigh = settings.hardwareTypeHigh;
        this.hardwareTypeLow = settings.hardwareTypeLow;
    }

    public ProgramInfo() {
    }

    /**
     * Version 1, subversion 14, build 1000 and BC4 4.7 give "H1793_S1793_NEC1.14.1000_BC4.7.0".
     * The hardware and software numbers come from the fixed text, not from hardwareTypeHigh or
     * hardwareTypeLow.
     */
    public final String toVersionString() {
        StringBuffer res = new StringBuffer();
        try {
            res.append("H");
            res.append("1793_");
            res.append("S");
            res.append("1793_");
            res.append("NEC");
            res.append(String.valueOf(programVersion));
            res.append(".");
            res.append(String.valueOf(programSubVersion));
            res.append(".");
            res.append(String.valueOf(programBuild));
            res.append("_BC");
            res.append(String.valueOf(bc4Major));
            res.append(".");
            res.append(String.valueOf(bc4Minor));
            res.append(".");
            res.append("0");
        } catch (Exception ex) {
        }
        return res.toString();
    }

    @Override
    public final String toString() {
        StringBuffer out = new StringBuffer();
        out.append("programversion: ").append(String.valueOf(programVersion));
        out.append("\r\n");
        out.append("programsubversion: ").append(String.valueOf(programSubVersion));
        out.append("\r\n");
        out.append("programbuild: ").append(String.valueOf(programBuild));
        out.append("\r\n");
        out.append("bc4major: ").append(String.valueOf(bc4Major));
        out.append("\r\n");
        out.append("bc4minor: ").append(String.valueOf(bc4Minor));
        out.append("\r\n");
        out.append("programtypecode_h: ").append(String.valueOf(programTypeCodeHigh));
        out.append("\r\n");
        out.append("programtypecode_l: ").append(String.valueOf(programTypeCodeLow));
        out.append("\r\n");
        out.append("hardware_type_h: ").append(String.valueOf(hardwareTypeHigh));
        out.append("\r\n");
        out.append("hardware_type_l: ").append(String.valueOf(hardwareTypeLow));
        out.append("\r\n");
        return out.toString();
    }
}
