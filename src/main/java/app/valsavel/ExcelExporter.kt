/*
 * Builds .xls workbooks with the jxl library and appends rows to them. createSheetWithColumns
 * makes a file under storagePath, puts the file name as a title in row 0 and the column names in
 * row 1, and creates the shared cell formats. writeHeaders and writeRows reopen a given file,
 * count the rows in its first sheet, and write the new values on the next free row. The formats
 * stay null until createSheetWithColumns has run once in the process. The File passed to appending
 * must point at the same place as storagePath plus filePath.
 */
package app.valsavel

import java.io.File
import jxl.Workbook
import jxl.format.Alignment
import jxl.format.Border
import jxl.format.BorderLineStyle
import jxl.format.Colour
import jxl.write.Label
import jxl.write.WritableCellFormat
import jxl.write.WritableFont
import jxl.write.WritableWorkbook
import jxl.write.WriteException

object ExcelExporter {

    /**
     * This directory is created by createSheetWithColumns if it is missing.
     */
    var storagePath: String = "/sdcard/Download/ixsavel"

    /**
     * These fonts and formats are filled only by initFormats.
     */
    private var titleBook: WritableFont? = null
    private var valueBook: WritableFont? = null
    private var headerBook: WritableFont? = null
    private var plainBook: WritableFont? = null
    private var plainFormat: WritableCellFormat? = null
    private var headerFormat: WritableCellFormat? = null
    private var titleFormat: WritableCellFormat? = null
    private var valueFormat: WritableCellFormat? = null

    /**
     * If WriteException is thrown midway, the formats after that point stay null. The exception is only
     * printed.
     */
    private fun initFormats() {
        try {
            titleBook = WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD)
            titleBook!!.setColour(Colour.BLACK)
            titleFormat = WritableCellFormat(titleBook)
            titleFormat!!.setAlignment(Alignment.CENTRE)
            titleFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            titleFormat!!.setBackground(Colour.LIGHT_GREEN)
            titleFormat!!.setWrap(true)
            valueBook = WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD)
            valueFormat = WritableCellFormat(valueBook)
            valueFormat!!.setAlignment(Alignment.LEFT)
            valueFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            valueFormat!!.setBackground(Colour.WHITE)
            valueFormat!!.setWrap(true)
            plainBook = WritableFont(WritableFont.ARIAL, 12)
            plainFormat = WritableCellFormat(plainBook)
            plainFormat!!.setAlignment(Alignment.LEFT)
            plainFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            plainFormat!!.setWrap(true)
            headerBook = WritableFont(WritableFont.ARIAL, 12)
            headerBook!!.setColour(Colour.BLACK)
            headerFormat = WritableCellFormat(headerBook)
            headerFormat!!.setAlignment(Alignment.CENTRE)
            headerFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            headerFormat!!.setBackground(Colour.LIGHT_GREEN)
            headerFormat!!.setWrap(true)
        } catch (e: WriteException) {
            e.printStackTrace()
        }
    }

    /**
     * The headerFormat used here is null until createSheetWithColumns has run.
     */
    fun writeHeaders(file: File, args: Array<String>) = appendRow(file, args, headerFormat)

    fun writeRows(file: File, args: Array<String>) = appendRow(file, args, plainFormat)

    /**
     * jxl workbooks cannot be edited in place. So the file is read, a writable copy is made that
     * targets the same file, and write() then replaces the file's contents with the copy plus the
     * new cells.
     */
    private fun appendRow(file: File, args: Array<String>, format: WritableCellFormat?) {
        val measureExcel = Workbook.getWorkbook(file)
        try {
            val sheett = measureExcel.getSheet(0)
            // getRows is the count of used rows, which equals the index of the next empty row.
            // Right after createSheetWithColumns, rows 0 and 1 exist, so the first appended row
            // goes to index 2.
            val col = sheett.getRows()
            System.out.println(col)
            val writebook = Workbook.createWorkbook(file, measureExcel)
            try {
                val sheet = writebook.getSheet(0)
                // Each value goes in column i. A row with more values than there are headers
                // spreads into unlabelled columns.
                for (i in args.indices) {
                    val label = Label(i, col, args[i], format)
                    sheet.addCell(label)
                }
                writebook.write()
            } finally {
                // The copy is closed in its own finally block before the source workbook, so both
                // are closed even when write() throws.
                writebook.close()
            }
        } finally {
            measureExcel.close()
        }
    }

    /**
     * filePath serves twice: as the file name under storagePath and as the title text in cell A1.
     */
    fun createSheetWithColumns(filePath: String, sheetName: String, colName: Array<String>) {
        initFormats()
        var workbook: WritableWorkbook? = null
        try {
            val file = File(storagePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            val exFile = File(file, filePath)
            // If createNewFile fails, the error is only printed, and createWorkbook still runs.
            if (!exFile.exists()) {
                try {
                    exFile.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A fresh workbook written to an existing file replaces it. Calling this again on the
            // same name discards any rows already appended.
            workbook = Workbook.createWorkbook(exFile)
            val sheet = workbook!!.createSheet(sheetName, 0)
            sheet.setColumnView(0, 350)
            sheet.setColumnView(1, 300)
            sheet.setColumnView(2, 350)
            // The title goes in column 0, row 0. The column names then fill row 1 from column 0
            // onward.
            val title = Label(0, 0, filePath, titleFormat)
            sheet.addCell(title)
            for (i in colName.indices) {
                val test = Label(i, 1, colName[i], valueFormat)
                sheet.addCell(test)
            }
            sheet.setRowView(0, 340)
            workbook.write()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // workbook stays null if Workbook.createWorkbook failed, so there is nothing to close.
            workbook?.let { wb ->
                try {
                    wb.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
