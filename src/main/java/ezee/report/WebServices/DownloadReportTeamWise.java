/*
 * Declares an empty class with no fields, constructors or methods.
 */
package ezee.report.WebServices;

public class DownloadReportTeamWise {
}
