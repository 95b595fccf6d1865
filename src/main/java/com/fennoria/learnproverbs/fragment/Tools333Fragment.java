/*
 * Runs a ten-question multiple-choice proverb quiz under a banner ad. Each question index picks
 * one entry from four parallel arrays: the description, then the texts for options A, B and C. The
 * radio listener records the chosen option as 1, 2 or 3 in listaRespostas. numeroPergunta is
 * shared by the listener and atualizaPerguntas, which moves it one past the question it shows.
 * Once it equals the number of questions, the next call scores listaRespostas against
 * listaGabarito and shows the total in a dialog.
 */
package com.fennoria.learnproverbs.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Answers and progress are kept in instance fields rather than in the view, so they survive a
 * rebuilt view as long as this fragment instance is kept.
 */
public class Tools333Fragment extends Fragment {

    private TextView textoPergunta;
    private RadioButton opcaoA, opcaoB, opcaoC;
    private RadioGroup radioGroup;
    private Button botaoOk;
    private AdView adView;
    
    /**
     * Index i here lines up with index i in OpcaoA, OpcaoB, OpcaoC and listaGabarito, so all five
     * arrays must be edited together and kept the same length.
     */
    String[] Perguntas = {"Old\u00a0fashions\u00a0return\u00a0to being\u00a0popular._____________________________",
                " It is best not to be gluttonous; eating shouldn't be one's favorite activity, but one should eat only to supply health._________________________________",
                "There is always a way to work around the restrictions imposed by rules. ____________________________________________",
                "Being right once doesn't prove anything._______________________________' ",
                "Life is short, so you should enjoy it while you can._______________________________________________",
                "In every bad situation there is an element of good._______________________________________________",
                "Lessons learned from experience are the most lasting._______________________________________________",
                "Kind\u00a0deeds\u00a0or\u00a0favours\u00a0are often\u00a0forgotten\u00a0by the\u00a0beneficiary\u00a0once they have been done._______________________________________________",
                "Even the smallest things are helpful when towards a goal._______________________________________________",
                "One must be careful, because some people who seem not to be paying attention are actually paying attention._______________________________________________"
            };
    
    String[] OpcaoA = {"Everything old is new again",
                "Eat\u00a0to\u00a0live,\u00a0not\u00a0live\u00a0to\u00a0eat",
                "Empty\u00a0vessels\u00a0make\u00a0the\u00a0most\u00a0sound",
                "Even a blind squirrel can find a nut once in a while",
                "Every\u00a0cloud\u00a0has\u00a0a\u00a0silver\u00a0lining ",
                "Eye for an eye, a tooth for a tooth",
                "Even\u00a0Homer\u00a0nods",
                "Every man is the architect of his own fortune",
                "Every little helps",
                "Eat,\u00a0drink\u00a0and\u00a0be\u00a0merry"
            };
    
    String[] OpcaoB = {"Every rose has its thorn",
                "E pluribus unum",
                "Eye for an eye, a tooth for a tooth",
                "Enough\u00a0is\u00a0as\u00a0good\u00a0as\u00a0a\u00a0feast",
                "Early\u00a0to\u00a0bed,\u00a0early\u00a0to\u00a0rise,\u00a0makes\u00a0a\u00a0man\u00a0healthy,\u00a0wealthy,\u00a0and\u00a0wise",
                "Every\u00a0cloud\u00a0has\u00a0a\u00a0silver\u00a0lining",
                "Experience is the best teacher",
                "Easy\u00a0come,\u00a0easy\u00a0go",
                "Every shut eye isn't asleep",
                "Every shut eye isn't asleep"
            };
    
    String[] OpcaoC = {"Even a blind squirrel can find a nut once in a while",
                "Every king needs a queen",
                "Every law has its loophole",
                "Easy\u00a0come,\u00a0easy\u00a0go",
                "Eat,\u00a0drink\u00a0and\u00a0be\u00a0merry\u00a0for\u00a0tomorrow\u00a0we\u00a0die",
                "Even a blind squirrel can find a nut once in a while",
                "Every rose has its thorn",
                "Eaten\u00a0bread\u00a0is\u00a0soon\u00a0forgotten",
                "Enough\u00a0is\u00a0as\u00a0good\u00a0as\u00a0a\u00a0feast",
                "Every king needs a queen"

            };
    
    
    /**
     * Entries start at 0, which never matches a key value of 1 to 3, so a question left unanswered
     * scores as wrong.
     */
    int[] listaRespostas = new int[Perguntas.length];
    /**
     * Correct option per question, where 1 is A, 2 is B and 3 is C; for example, the first entry 1
     * marks "Everything old is new again" as the answer to the first description.
     */
    int[] listaGabarito = {1,1,3,1,3,2,2,3,1,2};
    int respostasCorretas = 0;
    /**
     * Runs from 0 to Perguntas.length; the last value means every question has been shown and the
     * next click scores the quiz.
     */
    int numeroPergunta = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools333, container, false);
    


//ADMOB ----------------------------------------------------------------------------------------

        
        adView = new AdView(getActivity());
        // The banner is built in code and appended to the layout_admob container, so
        // fragment_tools333 must contain that LinearLayout or addView throws on a null layout.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);
        
        // Criar o request
        AdRequest  adRequest = new AdRequest.Builder().build();
        
        // Carregar o banner
        adView.loadAd(adRequest);
        
        
        textoPergunta = (TextView) v.findViewById(R.id.campoTexto);
        opcaoA = (RadioButton) v.findViewById(R.id.opcaoA);
        opcaoB = (RadioButton) v.findViewById(R.id.opcaoB);
        opcaoC = (RadioButton) v.findViewById(R.id.opcaoC);
        
        
        radioGroup = (RadioGroup) v.findViewById(R.id.grupoRadio);
        botaoOk = (Button) v.findViewById(R.id.botaoOk);
        
        // The button stays off until an option is checked, so the quiz cannot advance without a
        // choice.
        botaoOk.setEnabled(false);
        
        botaoOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                atualizaPerguntas(v);
            }
        });

        // A view rebuilt on this same fragment steps back one, so the question that was on screen,
        // or the last one once scored, is asked again.
        if (numeroPergunta > 0) {
            numeroPergunta--;
        }
        // On a fresh fragment this shows the first question: numeroPergunta goes from 0 to 1, and
        // the button stays disabled.
        atualizaPerguntas(botaoOk);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int option) {
                switch(option) {
                    case R.id.opcaoA:
                        Log.d("s","Opcao n1");
                        // numeroPergunta is already one past the question on screen, so
                        // subtracting one gives that question's index; for example, on the third
                        // question numeroPergunta is 3, and choosing A stores 1 at index 2.
                        listaRespostas[numeroPergunta-1]=1;
                        break;
                    case R.id.opcaoB:
                        Log.d("s","Opcao n2!");
                        listaRespostas[numeroPergunta-1] = 2;
                        break;
                    case R.id.opcaoC:
                        Log.d("s","Opcao n3!");
                        listaRespostas[numeroPergunta-1]=3;
                        break;
                }
                // clearCheck() reports -1; only a real choice enables the button
                if (option != -1) {
                    botaoOk.setEnabled(true);
                }
            }
        });
        
        return v;

    }
    
        public void atualizaPerguntas(View view) {

        // This branch runs on the click after the last answer; the options are locked so the
        // recorded answers can no longer change.
        if(numeroPergunta == Perguntas.length){
            opcaoA.setEnabled(false);
            opcaoB.setEnabled(false);
            opcaoC.setEnabled(false);
            // Clearing the final check can report the unchecked option to the listener, which
            // writes the same value again at the last index and enables the button;
            // confereResultado turns the button off afterwards.
            radioGroup.clearCheck();
            confereResultado();
        }else {

            textoPergunta.setText(Perguntas[numeroPergunta]);

            opcaoA.setText(OpcaoA[numeroPergunta]);
            opcaoB.setText(OpcaoB[numeroPergunta]);
            opcaoC.setText(OpcaoC[numeroPergunta]);
            // Incremented before clearCheck() so the listener already sees the new question. The
            // unchecked option that clearCheck() reports before its -1 enables the button, so it
            // is disabled after.
            numeroPergunta++;
            radioGroup.clearCheck();
            botaoOk.setEnabled(false);
        }

    }
    
    
    
    /**
     * Each recorded answer is compared with the key at the same index; for example, answers
     * starting 1, 2, 3 against a key starting 1, 1, 3 count the first and third as correct and the
     * second as wrong.
     */
    public void confereResultado() {
        int i=0;
        // Counted afresh each time the quiz is scored.
        respostasCorretas = 0;
        for (int resposta: listaRespostas){
            System.out.println(resposta);
           if (resposta == listaGabarito[i]){
                respostasCorretas++;
                System.out.println("Resposta Correta!!!");
           }else{
                System.out.println("Resposta Errada!!!");
            }
            i++;
        }
        // The dialog reads respostasCorretas, so it is shown only after the loop has finished
        // counting.
        alertaResultado(botaoOk);
        botaoOk.setEnabled(false);
    }
    
   
    /**
     * The dialog is built on the hosting activity; the "out of 10" total is fixed text that
     * matches the ten entries in Perguntas.
     */
    public void alertaResultado(View view) {

        AlertDialog alertaResultado = new AlertDialog.Builder(getActivity()).create();
        alertaResultado.setTitle("Result");
        alertaResultado.setMessage("You scored " + respostasCorretas + " out of 10.");
        alertaResultado.show();
        botaoOk.setEnabled(false);
    }


}
