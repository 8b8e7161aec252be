package app.valsavel

import java.io.File
import jxl.Workbook as v_2
import jxl.format.Alignment
import jxl.format.Border
import jxl.format.BorderLineStyle
import jxl.format.Colour
import jxl.write.Label
import jxl.write.WritableCellFormat as k_2
import jxl.write.WritableFont as l_2
import jxl.write.WritableWorkbook
import jxl.write.WriteException as q_2

/**
 * Call createSheetWithColumns before writeHeaders or writeRows. Only it runs initFormats, and the
 * formats stay null until then.
 */
object ExcelExporter {

    var storagePath: String = "/sdcard/Download/ixsavel"

    private var titleBook: l_2? = null
    private var valueBook: l_2? = null
    private var headerBook: l_2? = null
    private var plainBook: l_2? = null
    private var plainFormat: k_2? = null
    private var headerFormat: k_2? = null
    private var titleFormat: k_2? = null
    private var valueFormat: k_2? = null

    /**
     * If q_2 is thrown midway, the formats after that point stay null. The exception is only
     * printed.
     */
    private fun initFormats() {
        try {
            titleBook = l_2(l_2.ARIAL, 14, l_2.BOLD)
            titleBook!!.setColour(Colour.BLACK)
            titleFormat = k_2(titleBook)
            titleFormat!!.setAlignment(Alignment.CENTRE)
            titleFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            titleFormat!!.setBackground(Colour.LIGHT_GREEN)
            titleFormat!!.setWrap(true)
            valueBook = l_2(l_2.ARIAL, 10, l_2.BOLD)
            valueFormat = k_2(valueBook)
            valueFormat!!.setAlignment(Alignment.LEFT)
            valueFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            valueFormat!!.setBackground(Colour.WHITE)
            valueFormat!!.setWrap(true)
            plainBook = l_2(l_2.ARIAL, 12)
            plainFormat = k_2(plainBook)
            plainFormat!!.setAlignment(Alignment.LEFT)
            plainFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            plainFormat!!.setWrap(true)
            headerBook = l_2(l_2.ARIAL, 12)
            headerBook!!.setColour(Colour.BLACK)
            headerFormat = k_2(headerBook)
            headerFormat!!.setAlignment(Alignment.CENTRE)
            headerFormat!!.setBorder(Border.ALL, BorderLineStyle.THIN)
            headerFormat!!.setBackground(Colour.LIGHT_GREEN)
            headerFormat!!.setWrap(true)
        } catch (e: q_2) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the file, then rewrites it in place. args[i] goes at position (i, col) on the first
     * sheet, where col comes from that sheet's d().
     */
    fun writeHeaders(file: File, args: Array<String>) = appendRow(file, args, headerFormat)

    /**
     * Same steps as writeHeaders, but the cells use plainFormat.
     */
    fun writeRows(file: File, args: Array<String>) = appendRow(file, args, plainFormat)

    private fun appendRow(file: File, args: Array<String>, format: k_2?) {
        val measureExcel = v_2.getWorkbook(file)
        try {
            val sheett = measureExcel.getSheet(0)
            val col = sheett.getRows()
            System.out.println(col)
            val writebook = v_2.createWorkbook(file, measureExcel)
            try {
                val sheet = writebook.getSheet(0)
                for (i in args.indices) {
                    val label = Label(i, col, args[i], format)
                    sheet.addCell(label)
                }
                writebook.write()
            } finally {
                writebook.close()
            }
        } finally {
            measureExcel.close()
        }
    }

    /**
     * The file lives under storagePath, and the directory and file are created if missing.
     * Failures are printed, not thrown, and the workbook is closed in finally even after an error.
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
            if (!exFile.exists()) {
                try {
                    exFile.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            workbook = v_2.createWorkbook(exFile)
            // The sheet goes in at index 0, which is the sheet writeHeaders and writeRows open.
            val sheet = workbook!!.createSheet(sheetName, 0)
            sheet.setColumnView(0, 350)
            sheet.setColumnView(1, 300)
            sheet.setColumnView(2, 350)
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
            // workbook stays null if v_2.e failed, so there is nothing to close.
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
